// Stand-in for the ad SDK (not the real SDK): the answer to an ad's dislike icon.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
