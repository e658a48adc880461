// Stand-in for the ad SDK (not the real SDK): what one ad request asks for.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdSlot {
    int width;
    int height;
    String rewardName;
    int rewardAmount;

    /** A solid-coloured view of the slot's image size: the placeholder an ad shows. */
    View placeholder(Context context, int color, View.OnClickListener onClick) {
        View view = new View(context);
        view.setBackgroundColor(color);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        view.setOnClickListener(onClick);
        return view;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setImageAcceptedSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        // Asked for by the project, but a placeholder ad has no use for them.
        public Builder setCodeId(String codeId) { return this; }
        public Builder setSupportDeepLink(boolean supportDeepLink) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setAdCount(int adCount) { return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder setMediaExtra(String mediaExtra) { return this; }

        public AdSlot build() {
            return slot;
        }
    }
}
