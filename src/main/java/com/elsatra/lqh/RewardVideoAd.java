/*
 * Loads a rewarded video and, once the SDK reports the reward, tells the Unity scene which reward
 * to grant. initAd stores the activity and loader and sends the request; onRewardVideoAdLoad keeps
 * the ad and attaches a listener. showRewardVideo records a key and plays the ad. onRewardVerify
 * then posts a message to handler, which reads that key on the UI thread and calls
 * UnityPlayer.UnitySendMessage. showRewardVideo must set the key before a reward arrives, because
 * handler calls equals on it.
 */
package com.elsatra.lqh;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.unity3d.player.UnityPlayer;

public class RewardVideoAd implements TTAdNative.RewardVideoAdListener{
    private TTAdNative mttAdNative;
    private TTRewardVideoAd ttRewardVideoAd;
    /**
     * Picks the Unity target: "video_1" goes to the watch method on object balls, and any other
     * key goes to revive on obstacleManager.
     */
    private String rewardVideoKey;
    private UnityPlayerActivity mAppActivity;
    private String TAG = "chilunad----rewardvideo-----";
    private static RewardVideoAd instance;

    public static RewardVideoAd getInstance()
    {
        if(instance == null)
        {
            instance = new RewardVideoAd();
        }
        return instance;
    }

    public void initAd(UnityPlayerActivity unityPlayerActivity,TTAdNative ttAdNative)
    {
        Log.d(TAG, "initAd: ");
        mAppActivity = unityPlayerActivity;
        // Asks for 2 ads in a vertical 1080x1920 slot, with the reward name and an amount of 3
        // attached; the result arrives in onError or onRewardVideoAdLoad.
        mttAdNative = ttAdNative;
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(GameUtil.getVideoId()) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(2) //请求广告数量
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setOrientation(TTAdConstant.VERTICAL)//期望视频的播放方向
                .setMediaExtra("media_extra")
                .build();
        mttAdNative.loadRewardVideoAd(adSlot, this);
    }

    @Override
    public void onError(int code, String message) {
        Log.d(TAG, "onError: "+code+", "+message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Log.d(TAG, "onRewardVideoAdLoad: ");
        // Overwrites any earlier ad, so showRewardVideo always plays the latest one.
        ttRewardVideoAd = ad;
        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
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
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete: ");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError: ");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                // handler receives only an empty message, so the grant does not depend on
                // rewardVerify, rewardAmount or rewardName.
                Log.d(TAG, "onRewardVerify: "+rewardVerify+", "+rewardAmount+", "+rewardName);
                //发放奖励
                handler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * Bound to the Looper of the thread that constructs this instance; handleMessage still
     * switches to the activity's UI thread before messaging Unity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mAppActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "handler---run: "+rewardVideoKey);
                    // For key "video_1" this sends ("balls", "watch", "succvideo_1"); for
                    // "video_2" it sends ("obstacleManager", "revive", "succvideo_2").
                    if(rewardVideoKey.equals("video_1"))
                    {
                        Log.d(TAG, "run: 111");
                        UnityPlayer.UnitySendMessage("balls", "watch", "succ"+rewardVideoKey);
                    }else
                    {
                        Log.d(TAG, "run: 222");
                        UnityPlayer.UnitySendMessage("obstacleManager", "revive", "succ"+rewardVideoKey);
                    }
                }
            });

        }
    };

    @Override
    public void onRewardVideoCached() {
        Log.d(TAG, "onRewardVideoCached: ");
    }

    public void showRewardVideo(String key)
    {
        Log.d(TAG, "showRewardVideo: 111");
        // When no ad has loaded, a short toast is shown instead of playing; mAppActivity must
        // already be set by initAd.
        if (ttRewardVideoAd == null) {
            Log.d(TAG, "showRewardVideo: 广告没准备好");
            Toast.makeText(mAppActivity.getApplicationContext(), "暂无广告展示", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before playback so that the handler, triggered later by onRewardVerify, reads this
        // key.
        rewardVideoKey = key;
        Log.d(TAG, "showRewardVideo: 222----key-----"+rewardVideoKey);
        ttRewardVideoAd.
                showRewardVideoAd(mAppActivity);
    }
}
