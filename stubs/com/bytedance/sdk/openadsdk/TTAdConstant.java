// Stand-in for the ad SDK (not the real SDK): the orientations an ad slot can ask for.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;
}
