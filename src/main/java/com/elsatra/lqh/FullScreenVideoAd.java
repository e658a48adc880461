/*
 * Loads one full-screen video ad and plays it on request. initAd stores the activity and loader
 * and sends the request with this object as listener. onFullScreenVideoAdLoad keeps the returned
 * ad and attaches a listener that logs playback events. showFullScreenVideo plays the kept ad, or
 * shows a short toast if none has arrived yet. initAd must run before showFullScreenVideo, because
 * the toast path reads mAppActivity.
 */
package com.elsatra.lqh;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenVideoAd implements TTAdNative.FullScreenVideoAdListener{
    private TTAdNative mttAdNative;
    /**
     * Null until onFullScreenVideoAdLoad runs and never reset after a show, so later calls reuse
     * the same ad object.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    private String fullScreenVideoKey;
    private UnityPlayerActivity mAppActivity;
    private String TAG = "chilunad----fullscreenvideo-----";
    private static FullScreenVideoAd instance;

    public static FullScreenVideoAd getInstance()
    {
        if(instance == null)
        {
            instance = new FullScreenVideoAd();
        }
        return instance;
    }
    public void initAd(UnityPlayerActivity unityPlayerActivity,TTAdNative ttAdNative)
    {
        Log.d(TAG, "initAd: ");
        mAppActivity = unityPlayerActivity;
        // Requests a vertical 1080x1920 creative; the outcome arrives in onError or
        // onFullScreenVideoAdLoad.
        mttAdNative = ttAdNative;
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(GameUtil.getFullVideoId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        //请求广告
        mttAdNative.loadFullScreenVideoAd(adSlot, this);
    }

    @Override
    public void onError(int code, String message) {
        Log.d(TAG, "onError: "+code+", "+message);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        Log.d(TAG, "onFullScreenVideoAdLoad: ");
        // Replaces any earlier ad, so showFullScreenVideo always plays the one loaded most
        // recently.
        mttFullVideoAd = ttFullScreenVideoAd;
        mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow: ");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d(TAG, "onAdVideoBarClick: ");
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose: ");
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete: ");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "onSkippedVideo: ");
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };


    @Override
    public void onFullScreenVideoCached() {
        Log.d(TAG, "onFullScreenVideoCached: ");
    }

    public void showFullScreenVideo(String key)
    {
        Log.d(TAG, "showFullScreenVideo: 111");
        // Handles calls made before the load callback has fired, or after a failed load.
        if (mttFullVideoAd == null) {
            Log.d(TAG, "showFullScreenVideo: 广告没准备好");
            Toast.makeText(mAppActivity.getApplicationContext(), "暂无广告展示", Toast.LENGTH_SHORT).show();
            return;
        }
        fullScreenVideoKey = key;
        Log.d(TAG, "showFullScreenVideo::222----key-----"+fullScreenVideoKey);
        mttFullVideoAd.showFullScreenVideoAd(mAppActivity);
    }
}
