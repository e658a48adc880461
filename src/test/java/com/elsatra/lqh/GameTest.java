/*
 * Robolectric tests that drive the launcher activity, the splash screen and the four ad singletons
 * against the stub ad SDK on a simulated main looper. Each test advances virtual time past the
 * stub's one-second load delay and three-second splash countdown, then reads results from the view
 * tree, the "gameConf" preferences, ShadowLog tags and ShadowToast. newProcess must run before
 * every test so that singletons from an earlier test do not carry loaded ads or views into the
 * next one.
 */
package com.elsatra.lqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.umeng.commonsdk.utils.UMUtils;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Calendar;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /** The singletons outlive an activity, as in one process; each test is a fresh process. */
    @Before
    public void newProcess() throws Exception {
        // Static reference fields of these five classes are set to null; primitives are skipped
        // because Field.set with null on a primitive throws, and a static final field of another
        // type would make set throw too.
        for (Class<?> c : new Class<?>[] {BannerAd.class, FullScreenVideoAd.class, RewardVideoAd.class,
                InteractionAd.class, SplashActivity.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive() && f.getType() != String.class) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /**
     * setupActivity runs create, start and resume, so onCreate's content view, config, splash
     * intent and ad loads all happen here.
     */
    private UnityPlayerActivity launch() {
        return Robolectric.setupActivity(UnityPlayerActivity.class);
    }

    /** A launch after the first one: the splash screen requests an ad. */
    private UnityPlayerActivity launchAgain() {
        // commit writes synchronously, so onCreate sees runNum 1 and this launch counts as the
        // second one (the first test shows each launch adds one).
        RuntimeEnvironment.getApplication().getSharedPreferences("gameConf", Context.MODE_PRIVATE)
                .edit().putInt("runNum", 1).commit();
        return launch();
    }

    /**
     * idleFor runs every main-looper task due within the span and moves the clock; idle(0) runs
     * only tasks already due.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Messages are joined with newlines in logging order; a tag with no entries gives an empty
     * string, which the toast test relies on.
     */
    private static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    /**
     * Robolectric records startActivity without launching it, so the splash is built by hand from
     * the recorded intent.
     */
    private static SplashActivity openSplash(UnityPlayerActivity game) {
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void launchShowsGameCountsLaunchesAndOpensSplash() {
        UnityPlayerActivity game = launch();
        // Matching the app key and channel shows that launching hands GameUtil's values to Umeng.
        assertEquals(GameUtil.getUmengId(), UMUtils.getAppkey(game));
        assertEquals(GameUtil.getQdId(), UMUtils.getChannel(game));
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertEquals(1, game.getSharedPreferences("gameConf", Context.MODE_PRIVATE).getInt("runNum", 0));
        openSplash(game);
        // A second launch in the same test must raise the count to 2, both in GameUtil and in the
        // stored preference.
        launch();
        assertEquals(2, GameUtil.getRunNum());
        assertEquals(2, RuntimeEnvironment.getApplication()
                .getSharedPreferences("gameConf", Context.MODE_PRIVATE).getInt("runNum", 0));
    }

    @Test
    public void firstLaunchSplashRequestsNoAdAndClosesAfterThreeSeconds() {
        SplashActivity splash = openSplash(launch());
        // Checking at 2 s and again at 3 s pins the close to the three-second mark.
        idle(2);
        assertFalse(splash.isFinishing());
        idle(1);
        assertTrue(splash.isFinishing());
        assertFalse(log("chilunad--loadSplashAd----").contains("loadSplashAd"));
    }

    @Test
    public void laterLaunchSplashShowsScreenSizedAdThenClosesAtCountdownEnd() {
        SplashActivity splash = openSplash(launchAgain());
        ViewGroup decor = (ViewGroup) splash.getWindow().getDecorView();
        int before = decor.getChildCount();
        // After the stub's 1000 ms load, exactly one view is added to the decor at index before,
        // sized to the whole display.
        idle(1);
        assertEquals(before + 1, decor.getChildCount());
        ViewGroup.LayoutParams size = decor.getChildAt(before).getLayoutParams();
        assertEquals(splash.getResources().getDisplayMetrics().widthPixels, size.width);
        assertEquals(splash.getResources().getDisplayMetrics().heightPixels, size.height);
        assertFalse(splash.isFinishing());
        // At 4 s in all, the stub's 3000 ms countdown after show has ended, so the splash must be
        // finishing and its view removed.
        idle(3);
        assertTrue(splash.isFinishing());
        assertEquals(before, decor.getChildCount());
    }

    @Test
    public void splashAdClickClosesSplash() {
        SplashActivity splash = openSplash(launchAgain());
        ViewGroup decor = (ViewGroup) splash.getWindow().getDecorView();
        int before = decor.getChildCount();
        idle(1);
        // The click reaches the stub's onAdClicked at once; the splash is expected to close and
        // remove the view without idling.
        decor.getChildAt(before).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(before, decor.getChildCount());
    }

    @Test
    public void bannerShowsAfterTenSecondsAndReloadsTwentySecondsAfterClick() {
        UnityPlayerActivity game = launch();
        ViewGroup content = game.findViewById(android.R.id.content);
        // At 9 s only the UnityPlayer is in the content view; by 11 s a 600x150 top-centred frame
        // holding one banner view is at index 1.
        idle(9);
        assertEquals(1, content.getChildCount());
        idle(2);
        FrameLayout frame = (FrameLayout) content.getChildAt(1);
        assertEquals(600, frame.getLayoutParams().width);
        assertEquals(150, frame.getLayoutParams().height);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) frame.getLayoutParams()).gravity);
        assertEquals(1, frame.getChildCount());
        frame.getChildAt(0).performClick();
        // idle(0) runs anything the click posted; the banner view is gone from the frame.
        idle(0);
        assertEquals(0, frame.getChildCount());
        // Nothing is back at 20 s after the click, but a new banner is by 21 s, in the same frame,
        // which is reused rather than added again.
        idle(20);
        assertEquals(0, frame.getChildCount());
        idle(1);
        assertEquals(1, frame.getChildCount());
        assertSame(frame, content.getChildAt(1));
    }

    @Test
    public void fullScreenVideoPlaysOnceLoaded() {
        launch();
        // One second lets the stub deliver and cache the video; the stub then plays it through
        // synchronously, so the log ends with complete and close and no toast appears.
        idle(1);
        FullScreenVideoAd.getInstance().showFullScreenVideo("full");
        assertTrue(log("chilunad----fullscreenvideo-----").endsWith("onVideoComplete: \nonAdClose: "));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void rewardReachesTheGameObjectChosenByKey() {
        launch();
        idle(1);
        // The key picks the target: "video_1" goes to balls.watch and "video_2" to
        // obstacleManager.revive, each with "succ" plus the key; idle(0) runs the reward if it is
        // posted.
        RewardVideoAd.getInstance().showRewardVideo("video_1");
        idle(0);
        assertEquals("UnitySendMessage: balls.watch(succvideo_1)", log("UnityPlayer"));
        RewardVideoAd.getInstance().showRewardVideo("video_2");
        idle(0);
        assertTrue(log("UnityPlayer").endsWith("\nUnitySendMessage: obstacleManager.revive(succvideo_2)"));
    }

    @Test
    public void videosBeforeLoadShowToastAndGiveNoReward() {
        launch();
        // Without idling, neither ad has loaded, so both calls must toast and no message may reach
        // the game.
        RewardVideoAd.getInstance().showRewardVideo("video_1");
        FullScreenVideoAd.getInstance().showFullScreenVideo("full");
        idle(0);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("暂无广告展示", ShadowToast.getTextOfLatestToast());
        assertEquals("", log("UnityPlayer"));
    }

    @Test
    public void interstitialShowsLastLoadedAndOnlyLogsBefore() {
        launch();
        // Before the load, showAd only logs its message after the load line; after one second it
        // shows the loaded interstitial, which the stub shows and dismisses at once.
        InteractionAd.getInstance().showAd();
        assertEquals("loadInteractionAd: \nshowAd: 插屏没有", log("chilunad----interad-----"));
        idle(1);
        InteractionAd.getInstance().showAd();
        assertTrue(log("chilunad----interad-----").endsWith("showAd: \nonAdShow: \nonAdDismiss: "));
    }

    @Test
    public void timeHelper() {
        assertEquals(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), TimeUtil.getNowHour());
        // The test expects canShowVidioAd to be false at whatever hour it runs.
        assertFalse(TimeUtil.canShowVidioAd());
    }
}
