// Stand-in for the ad SDK (not the real SDK): each load answers on the main thread about a second
// later, as a network would, with an ad built from the slot that was asked for.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    static final int LOAD_MS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * Every load in this stub succeeds after a fixed second and no listener's onError is ever
     * called, unlike the real SDK, whose requests go over the network and can fail.
     */
    public void loadBannerAd(AdSlot adSlot, BannerAdListener listener) {
        handler.postDelayed(() -> listener.onBannerAdLoad(new TTBannerAd(context, adSlot)), LOAD_MS);
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        handler.postDelayed(() -> {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        }, LOAD_MS);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        handler.postDelayed(() -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
            listener.onRewardVideoCached();
        }, LOAD_MS);
    }

    public void loadInteractionAd(AdSlot adSlot, InteractionAdListener listener) {
        handler.postDelayed(() -> listener.onInteractionAdLoad(new TTInteractionAd()), LOAD_MS);
    }

    /** Times out instead when the timeout is shorter than the load takes. */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        if (timeout < LOAD_MS) {
            handler.postDelayed(listener::onTimeout, timeout);
        } else {
            handler.postDelayed(() -> listener.onSplashAdLoad(new TTSplashAd(context, adSlot)), LOAD_MS);
        }
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface InteractionAdListener {
        void onError(int code, String message);

        void onInteractionAdLoad(TTInteractionAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
