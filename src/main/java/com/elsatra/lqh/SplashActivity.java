/*
 * Launch screen that, from the second launch on, covers the window with a full-screen splash ad
 * and closes itself when that ad ends. onCreate checks GameUtil.getRunNum(): above 1 it builds an
 * ad loader and requests the splash ad, otherwise it finishes after 3 seconds. Every exit (load
 * error, 5,000 ms timeout, click, skip, countdown end) goes through removeSplashContainer. That
 * method uses hasShowNext so that the view removal and finish() happen only once.
 */
package com.elsatra.lqh;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.elsatra.czq.R;

public class SplashActivity extends Activity implements TTAdNative.SplashAdListener {
    private static String splashAdId = GameUtil.getSplashId();
    private static TTAdNative mTTAdNative;
    private static String TAG = "chilunad--loadSplashAd----";
    /**
     * Milliseconds the SDK may take to deliver the splash ad before onTimeout fires.
     */
    private static int AD_TIME_OUT = 5000;
    /**
     * Records the first exit so that later callbacks, for example a skip arriving after a click,
     * do nothing.
     */
    private Boolean hasShowNext = false;
    /**
     * Static, so these persist across instances of this activity within the process.
     */
    private static ViewGroup viewGroup;
    private static View splashView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash);
        Log.d(TAG, "onCreate: 启动次数----"+GameUtil.getRunNum());
        // Depends on GameUtil.setRunNum having run earlier in the process; until then getRunNum()
        // is 0 and the no-ad path is taken.
        if(GameUtil.getRunNum()>1)
        {
            //加载启动页开屏广告
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
            viewGroup = (ViewGroup)getWindow().getDecorView();
            loadSplashAd();
        }else{
            // First launch: no ad, just a 1000L*3 = 3,000 ms pause before finishing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startMainActivity();
                }
            },1000L *3);
        }
    }

    private void startMainActivity()
    {
        // Only finishes this activity; no other activity is started here.
        finish();
    }

    private void loadSplashAd(){
        // Requests a creative the full size of the screen in pixels, for example 1080x2340 on a
        // display of that size.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        Log.d(TAG, "loadSplashAd: "+splashAdId+", "+width+", "+height);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashAdId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .setOrientation(TTAdConstant.VERTICAL)//期望视频的播放方向
                .build();
        mTTAdNative.loadSplashAd(adSlot,this,AD_TIME_OUT);
    }

    @Override
    public void onError(int code, String message) {
        Log.d(TAG, "onError: "+code+", "+message);
        removeSplashContainer();
    }

    @Override
    public void onTimeout() {
        Log.d(TAG, "onTimeout: ");
        removeSplashContainer();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        Log.d(TAG, "onSplashAdLoad: ");
        splashView = ttSplashAd.getSplashView();
        // Added to the decor view, so the ad covers the whole window, including the layout_splash
        // content.
        viewGroup.addView(splashView);
        ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d(TAG, "onAdClicked: "+type);
                removeSplashContainer();
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d(TAG, "onAdShow: 开屏广告展示");
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip: 开屏广告跳过");
                removeSplashContainer();
            }

            @Override
            public void onAdTimeOver() {
                Log.d(TAG, "onAdTimeOver: 开屏广告倒计时结束");
                removeSplashContainer();
            }
        });
        Log.d(TAG, "onSplashAdLoad: end------");
    }



    private void removeSplashContainer()
    {
        if(!hasShowNext)
        {
            hasShowNext = true;
            // Null when no ad has loaded in this process, for example when an error or timeout
            // comes first.
            if (splashView != null) {
                viewGroup.removeView(splashView);
            }
            startMainActivity();
        }

    }

}
