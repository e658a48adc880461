/*
 * Shows a recurring banner ad at the top of the game screen. initBannerAd stores the activity and
 * ad loader in static fields and schedules the first load after GameUtil.getBannerStarTime() ms.
 * loadBannerAd builds a 600x150 container the first time it runs and requests an ad with this
 * object as listener, and onBannerAdLoad puts the ad view into that container. A click or a
 * dislike choice sends a message to handler, whose showNext clears the container and schedules
 * loadBannerAd again after GameUtil.getBannerInter() ms, so the banner keeps cycling. initBannerAd
 * must run before any load, because the container is built from mActivity.
 */
package com.elsatra.lqh;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;

public class BannerAd implements TTAdNative.BannerAdListener{
    /**
     * Static, so the activity, loader and container are shared however the class is reached; the
     * activity and loader are set only by initBannerAd.
     */
    private static TTAdNative mTTAdNative;
    private static FrameLayout mBannerContainer;
    private static UnityPlayerActivity mActivity;
    private String TAG = "chilunad----bannerad-----";
    private static BannerAd instance;

    /**
     * Creates the single shared instance on the first call and returns that same object on every
     * later call.
     */
    public static BannerAd getInstance()
    {
        if(instance == null)
        {
            instance = new BannerAd();
        }
        return instance;
    }

    @Override
    public void onError(int code, String message) {
        Log.d(TAG, "onError: "+code+", "+message);
    }

    @Override
    public void onBannerAdLoad(TTBannerAd ttBannerAd) {
        Log.d(TAG, "onBannerAdLoad: ");
        if (ttBannerAd == null) {
            Log.d(TAG, "ttBannerAd is null ");
            return;
        }
        View bannerView = ttBannerAd.getBannerView();
        if (bannerView == null) {
            Log.d(TAG, "bannerView is null ");
            return;
        }
        // Rotates the creative every 30 * 1000 = 30,000 ms while the banner stays on screen.
        ttBannerAd.setSlideIntervalTime(30 * 1000);
        // Clears any earlier banner so the container holds only the newest view.
        mBannerContainer.removeAllViews();
        mBannerContainer.addView(bannerView);
        ttBannerAd.setBannerInteractionListener(new TTBannerAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d(TAG, "onAdClicked: ");
                // A click removes the banner and starts the delayed reload cycle through handler.
                deleteBannerAd();
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d(TAG, "onAdShow: ");

            }
        });

        //在banner中显示dislike icon
        ttBannerAd.setShowDislikeIcon(new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                Log.d(TAG, "onSelected: ");
                // Choosing a dislike reason takes the same path as a click: clear now, reload
                // later.
                deleteBannerAd();


            }

            @Override
            public void onCancel() {
                Log.d(TAG, "onCancel: ");
            }
        });
    }

    private void deleteBannerAd(){
        // Goes through handler so showNext runs on the Looper thread handler was created on,
        // whatever thread the SDK callback arrives on; the message's what value is not read.
        handler.sendEmptyMessage(1);
    }
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this instance,
     * that is, the first caller of getInstance.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            showNext();
        }
    };

    private void showNext()
    {
        // The container stays empty for the whole delay, for example 1000*20 = 20,000 ms with the
        // current getBannerInter().
        mBannerContainer.removeAllViews();
        Log.d(TAG, "showNext: "+GameUtil.getBannerInter()+"后，继续显示bannerad");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
            }
        }, GameUtil.getBannerInter());
    }
    private void loadBannerAd()
    {
        Log.d(TAG, "loadBannerAd: ");
        // The container is built once, on the first load, and reused by every reload; mActivity
        // must already be set by initBannerAd.
        if (mBannerContainer == null) {
            mBannerContainer = new FrameLayout(mActivity);
            // The red background shows through whenever no banner view is inside, for example
            // during the reload delay.
            mBannerContainer.setBackgroundColor(Color.RED);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // The MATCH_PARENT values from the constructor are overwritten, giving a fixed 600x150
            // pixel box pinned top-centre.
            layoutParams.width = 600;
            layoutParams.height = 150;
            mActivity.addContentView(mBannerContainer, layoutParams);
            mBannerContainer.bringToFront();
        }
        // Asks for a horizontal 600x150 creative, the same size as the container.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(GameUtil.getBannerId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 150)
                .setOrientation(TTAdConstant.HORIZONTAL)
                .build();
        // The result comes back through onError, which only logs and schedules nothing, or through
        // onBannerAdLoad.
        mTTAdNative.loadBannerAd(adSlot, this);
    }

    public void initBannerAd(UnityPlayerActivity unityPlayerActivity,TTAdNative ttAdNative)
    {
        mActivity = unityPlayerActivity;
        mTTAdNative = ttAdNative;
        Log.d(TAG, "initBannerAd: "+GameUtil.getBannerStarTime()+"秒后显示banner");
        // The first load waits GameUtil.getBannerStarTime(), currently 1000*10 = 10,000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
            }
        }, GameUtil.getBannerStarTime());
    }
}
