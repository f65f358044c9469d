/*
 * Drives AndroidActivity under Robolectric and checks what it shows and what it sends the game. Ad
 * loads and shows answer on the main looper after the call returns, so each test calls runPosted
 * to let those answers run. The game's messages are read back in order from the log tag
 * UnitySendMessage through sent(). The screen is inspected through AndroidActivity's static
 * layouts gameview_rl, startview_rl, splash_rl and adview_rl.
 */
package cn.com.jalrenia.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AndroidActivityTest {

    private static final String HOME = "Layout_Splash.goToHomeSence()";

    /**
     * JUnit makes a new instance for each test, so every test builds and sets up its own activity,
     * taking it through create, start and resume before the test body runs.
     */
    private final ActivityController<AndroidActivity> controller = Robolectric.buildActivity(AndroidActivity.class).setup();
    private final AndroidActivity activity = controller.get();

    /** What the game was sent, as the Unity stand-in logs it. */
    private static List<String> sent() {
        return ShadowLog.getLogsForTag("UnitySendMessage").stream().map(item -> item.msg).toList();
    }

    private static void runPosted(int seconds) {
        // idleFor runs what is due on the main looper within the given time. With 0 it runs only
        // tasks already due, such as posted load answers. With 5 it also reaches a task posted
        // 3000 ms ahead, such as the splash's dismiss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static float alphaAt(Animation animation, long time) {
        Transformation transformation = new Transformation();
        animation.getTransformation(time, transformation);
        return transformation.getAlpha();
    }

    @Test
    public void launchShowsTheStartPageWithTheLogoFadingInOverUnity() {
        assertTrue(AndroidActivity.gameview_rl.getChildAt(0) instanceof UnityPlayer);
        assertEquals(View.VISIBLE, AndroidActivity.startview_rl.getVisibility());
        Animation fade = AndroidActivity.jalrenia.getAnimation();
        // Pinning the start time at 0 makes each time passed to alphaAt an offset from the fade's
        // start, not a reading of the real animation clock.
        fade.setStartTime(0);
        assertEquals(0f, alphaAt(fade, 0), 0.001f);
        assertEquals(0.5f, alphaAt(fade, 1000), 0.001f);
        assertEquals(1f, alphaAt(fade, 5000), 0.001f);

        activity.closeStartPage();
        assertEquals(View.GONE, AndroidActivity.startview_rl.getVisibility());
    }

    @Test
    public void onlyALaterResumeSendsTheGameHome() {
        // The first resume, the one inside setup, sends nothing; only a resume that follows a
        // pause sends the game home.
        assertTrue(sent().isEmpty());
        controller.pause().resume();
        assertEquals(List.of(HOME), sent());
        assertEquals(View.GONE, AndroidActivity.splash_rl.getVisibility());
    }

    @Test
    public void gameInitEndsTheProcessWithoutTheReleaseCertificate() {
        // Covers two cases: no certificate at all, and a certificate whose SHA-1 cannot equal the
        // release one. The process must end in each case.
        Signature[][] certificates = {null, {new Signature("0123456789abcdef")}};
        for (Signature[] signatures : certificates) {
            // Clearing first stops the second case from passing on the kill left over from the
            // first.
            ShadowProcess.clearKilledProcesses();
            shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures = signatures;
            activity.doGameInit();
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        }
    }

    @Test
    public void gameCenterExitEndsTheProcess() {
        activity.doGameCenterExit();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void splashSendsTheGameHomeWhenItsLoadFailsOrWhenItEnds() {
        // The ad SDK is not initialised yet, so the splash load fails. Its failure answer is
        // posted, which is why HOME appears only after runPosted(0).
        activity.showSplash();
        runPosted(0);
        assertEquals(List.of(HOME), sent());
        assertEquals(View.GONE, AndroidActivity.splash_rl.getVisibility());

        ShadowLog.clear();
        // The first half hid splash_rl, so it is shown again before the successful run.
        AndroidActivity.splash_rl.setVisibility(View.VISIBLE);
        activity.initTTAdSdk(activity);
        activity.showSplash();
        // Once the SDK is initialised the load succeeds: the ad view joins splash_rl, and nothing
        // is sent until the dismiss that runPosted(5) reaches.
        runPosted(0);
        assertEquals(1, AndroidActivity.splash_rl.getChildCount());
        assertTrue(sent().isEmpty());
        runPosted(5);
        assertEquals(List.of(HOME), sent());
        assertEquals(View.GONE, AndroidActivity.splash_rl.getVisibility());
    }

    @Test
    public void fullVideoShowWithNothingLoadedLoadsThenPlaysAndItsCloseLoadsTheNext() {
        activity.initTTAdSdk(activity);
        // Nothing is loaded yet, so this call only starts a load; the flag turns true once the
        // posted answer runs.
        activity.showFullVideo();
        assertFalse(activity.fullVideoIsLoad);
        runPosted(0);
        assertTrue(activity.fullVideoIsLoad);

        activity.showFullVideo();
        // Straight after the show the field is null. The posted close then starts the next load,
        // which sets the flag again.
        assertNull(activity.fullVideo);
        runPosted(0);
        assertTrue(activity.fullVideoIsLoad);
    }

    @Test
    public void rewardVideoWatchedToTheEndRewardsTheGame() {
        activity.initTTAdSdk(activity);
        // The first call only loads, so no reward message is sent; the second call plays the video
        // and the game is rewarded.
        activity.showRewardVideo();
        runPosted(0);
        assertTrue(sent().isEmpty());

        activity.showRewardVideo();
        runPosted(0);
        assertEquals(List.of("PopUpWatchVideo.FinishWatchingVideo()"), sent());
    }

    @Test
    public void bannerReplacesTheLastInAdviewAndItsCloseEmptiesIt() {
        activity.initTTAdSdk(activity);
        activity.showBanner();
        runPosted(0);
        // The first banner is kept so the test can check that the second show leaves a single view
        // in adview_rl and that the first banner's view comes back null.
        GMBannerAd first = activity.banner.getBannerAd();
        activity.showBanner();
        runPosted(0);
        assertEquals(1, AndroidActivity.adview_rl.getChildCount());
        assertNull(first.getBannerView());

        // A click on the banner view reports a close, which empties adview_rl.
        AndroidActivity.adview_rl.getChildAt(0).performClick();
        assertEquals(0, AndroidActivity.adview_rl.getChildCount());
    }
}
