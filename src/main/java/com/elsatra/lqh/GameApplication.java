/*
 * Starts the ad SDK once per process in Application.onCreate, so it is ready before any activity
 * asks it for an ad loader. The config takes its app id from GameUtil.getAppId(), turns off the
 * SDK's notification-bar prompts and debug mode, and allows landing pages over the lock screen.
 */
package com.elsatra.lqh;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        TTAdSdk.init(
                this,
                new TTAdConfig.Builder()
                        .appId(GameUtil.getAppId())
                        .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName("APP测试媒体")
                        .titleBarTheme(1)
                        .allowShowNotify(false) //是否允许sdk展示通知栏提示
                        .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                        .debug(false)
                        .directDownloadNetworkType(4, 3)
                        .supportMultiProcess(false)//是否支持多进程
                        .build());
    }
}
