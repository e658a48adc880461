/*
 * Holds static settings for the game's ad and analytics code, plus a launch counter kept in
 * SharedPreferences. initConfig increments the counter and starts Umeng analytics. The other
 * getters return fixed ids and timings that the ad classes read.
 */
package com.elsatra.lqh;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.json.JSONObject;

public class GameUtil {
    private static String TAG = "chilunad------";
    /**
     * Stays 0 until setRunNum runs in this process; SplashActivity reads it to decide whether to
     * show an ad.
     */
    private static int runNum = 0;
    private static JSONObject jsonObject;
    public static int getRunNum()
    {
        return runNum;
    }

    public static void setRunNum(UnityPlayerActivity mActivity) {
        //获取启动次数
        SharedPreferences sp = mActivity.getSharedPreferences("gameConf", Context.MODE_PRIVATE);
        // Reads the stored count, adds one and writes it back, so the first launch gives 1 and the
        // second 2; commit() writes synchronously.
        runNum = sp.getInt("runNum", 0);
        runNum++;
        sp.edit().putInt("runNum",runNum).commit();
    }



    public static void initConfig(UnityPlayerActivity mActivity) {
        Log.d(TAG, "loadConfig: ");
        setRunNum(mActivity);
        // getQdId() is passed as the channel argument, and the push secret is null.
        UMConfigure.init(mActivity,getUmengId(),getQdId(),UMConfigure.DEVICE_TYPE_PHONE,null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);


    }

    public static String getUmengId(){
        return "YOUR_UMENG_APPKEY";
    }
    public static String getQdId(){
        return "taptap";
    }

    public static String getAppId(){
         return "YOUR_PANGLE_APP_ID";
    }
    public static String getSplashId(){ return "YOUR_SPLASH_CODE_ID";}
    public static String  getVideoId(){ return "YOUR_REWARD_VIDEO_CODE_ID";}
    public static String getFullVideoId(){return  "YOUR_FULL_VIDEO_CODE_ID";}
    public static String getInteractionId(){return "YOUR_INTERACTION_CODE_ID";}

    public static String getNativeBannerId(){return "YOUR_NATIVE_BANNER_CODE_ID";}
    public static String getBannerId(){return "YOUR_BANNER_CODE_ID";}
    /**
     * Delay before the first banner load: 10,000 ms.
     */
    public static int getBannerStarTime(){return 1000*10;}
    /**
     * Gap between a dismissed banner and the next load: 20,000 ms.
     */
    public static int getBannerInter(){return 1000*20;}
}
