package cn.com.jalrenia.food;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

/**
 * The start: Robolectric launches AndroidActivity as the launcher would; this plays the game's part
 * and prints what the game is sent (the UnitySendMessage lines) and what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void playTheGamesPart() {
        ShadowLog.stream = System.out;
        AndroidActivity game = Robolectric.buildActivity(AndroidActivity.class).setup().get();
        screen("launch");
        game.closeStartPage();
        screen("closeStartPage");
        game.doGameInit();
        System.out.println("== the signature check ended the process: " + ShadowProcess.wasKilled(Process.myPid()));
        // Behind the check: the steps that a release-signed build goes on with.
        game.initUmeng(game);
        game.initStrictMode();
        game.initTTAdSdk(game);
        AndroidActivity.closeAndroidPDialog();
        game.showSplash();
        shadowOf(Looper.getMainLooper()).idle();
        screen("showSplash");
        after("the splash's countdown");
        game.showBanner();
        after("showBanner");
        game.showFullVideo();
        after("showFullVideo");
        game.showFullVideo();
        after("showFullVideo");
        game.showRewardVideo();
        after("showRewardVideo");
        game.showRewardVideo();
        after("showRewardVideo");
    }

    /** Runs what the main looper holds for the next 4 seconds, then prints the screen. */
    private static void after(String call) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        screen(call);
    }

    private static void screen(String after) {
        ViewGroup[] layouts = {AndroidActivity.gameview_rl, AndroidActivity.adview_rl, AndroidActivity.splash_rl, AndroidActivity.startview_rl};
        StringBuilder line = new StringBuilder("== screen after " + after + ":");
        for (ViewGroup layout : layouts) {
            line.append(' ').append(layout.getResources().getResourceEntryName(layout.getId()))
                    .append(layout.getVisibility() == View.VISIBLE ? " shown [" : " hidden [");
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                line.append(child instanceof TextView ? ((TextView) child).getText() : child.getClass().getSimpleName()).append(' ');
            }
            line.append(']');
        }
        System.out.println(line);
    }
}
