// Stand-in for the ad SDK (not the real SDK): a splash ad whose view is a solid teal placeholder of
// the slot's size. Once its listener is set it is shown, and its countdown ends 3 s later.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {
    static final int COUNTDOWN_MS = 3000;
    private final View splashView;
    private AdInteractionListener listener;

    TTSplashAd(Context context, AdSlot adSlot) {
        splashView = adSlot.placeholder(context, Color.rgb(0, 150, 136), view -> {
            if (listener != null) {
                listener.onAdClicked(view, 0);
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        listener.onAdShow(splashView, 0);
        new Handler(Looper.getMainLooper()).postDelayed(listener::onAdTimeOver, COUNTDOWN_MS);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
