// Stand-in for the ad SDK (not the real SDK): a banner whose view is a solid amber placeholder of
// the slot's size; a click on it reaches the interaction listener.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class TTBannerAd {
    private final View bannerView;
    private AdInteractionListener listener;

    TTBannerAd(Context context, AdSlot adSlot) {
        bannerView = adSlot.placeholder(context, Color.rgb(255, 193, 7), view -> {
            if (listener != null) {
                listener.onAdClicked(view, 0);
            }
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    /** A placeholder has one creative, so there is nothing to rotate. */
    public void setSlideIntervalTime(int intervalMs) {
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The placeholder draws no dislike icon, so the callback is never answered. */
    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }
}
