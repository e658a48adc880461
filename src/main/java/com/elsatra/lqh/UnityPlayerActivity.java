package com.elsatra.lqh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.unity3d.player.UnityPlayer;

/**
 * Launcher activity: shows the game, counts the launch, opens the splash screen over the game and
 * starts the four ad units with one TTAdNative. onCreate runs on the UI thread, where the ad
 * singletons create their Handlers.
 */
public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new UnityPlayer(this));
        GameUtil.initConfig(this);
        startActivity(new Intent(this, SplashActivity.class));
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        BannerAd.getInstance().initBannerAd(this, ttAdNative);
        FullScreenVideoAd.getInstance().initAd(this, ttAdNative);
        RewardVideoAd.getInstance().initAd(this, ttAdNative);
        InteractionAd.getInstance().loadInteractionAd(this, ttAdNative);
    }
}
