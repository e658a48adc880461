// Stand-in for the Unity engine (not the engine): a solid grey view where the game would draw, and
// the call into the game, which logs what the game was handed.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class UnityPlayer extends View {
    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(66, 66, 66));
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.d("UnityPlayer", "UnitySendMessage: " + gameObject + "." + method + "(" + message + ")");
    }
}
