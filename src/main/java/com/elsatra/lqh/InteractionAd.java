/*
 * Loads an interstitial ad and shows it on demand. loadInteractionAd stores the activity and
 * loader and sends the request with this object as listener. onInteractionAdLoad keeps the
 * returned ad and attaches a listener that only logs. showAd displays the kept ad, or only logs
 * when nothing has loaded. loadInteractionAd must be called before showAd, because showAd passes
 * mAppActivity to the SDK.
 */
package com.elsatra.lqh;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

public class InteractionAd implements TTAdNative.InteractionAdListener{
    private TTAdNative mttAdNative;
    /**
     * Set only in onInteractionAdLoad and never cleared, so a second showAd call uses the same ad
     * object again.
     */
    private TTInteractionAd ttInteractionAd;
    private UnityPlayerActivity mAppActivity;
    private String TAG = "chilunad----interad-----";
    private static InteractionAd instance;

    public static InteractionAd getInstance()
    {
        if(instance == null)
        {
            instance = new InteractionAd();
        }
        return instance;
    }

    @Override
    public void onError(int code, String message) {
        Log.d(TAG, "onError: "+code+", "+message);
    }

    @Override
    public void onInteractionAdLoad(TTInteractionAd ad) {
        Log.d(TAG, "onInteractionAdLoad: ");
        ttInteractionAd = ad;
        ttInteractionAd.setAdInteractionListener(new TTInteractionAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked: ");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow: ");
            }

            @Override
            public void onAdDismiss() {
                Log.d(TAG, "onAdDismiss: ");
            }
        });
    }

    public void loadInteractionAd(UnityPlayerActivity unityPlayerActivity,TTAdNative ttAdNative)
    {
        Log.d(TAG, "loadInteractionAd: ");
        mAppActivity = unityPlayerActivity;
        // Requests a 600x600 creative; the result comes back through onError or
        // onInteractionAdLoad.
        mttAdNative = ttAdNative;
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(GameUtil.getInteractionId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 600)
                .build();
        mttAdNative.loadInteractionAd(adSlot, this);
    }

    public void showAd(){
        // Returns without any message to the user when the load has not finished or has failed.
        if (ttInteractionAd == null) {
            Log.d(TAG, "showAd: 插屏没有");
            return;
        }
        Log.d(TAG, "showAd: ");
        //在获取到广告后展示
        ttInteractionAd.showInteractionAd(mAppActivity);
    }
}
