/*
 * Tests the rewarded-ads screen with the RewardedAd class shown in this document. That class loads
 * on the next main-looper turn and grants its reward PLAY_MILLIS after show(), but only if the
 * activity is not finishing by then. Each test builds the screen from createIntent, runs the
 * looper, and checks the activity's result and the messages it logged under the tag "RewardedAds".
 * The tests cover a granted reward, Back before the reward, a load that finishes while the screen
 * is stopped, and a second loadAd call.
 */
package ru.prideren.englishwords.rewardedads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdsActivityTest {

    private static ActivityController<RewardedAdsActivity> build() {
        return Robolectric.buildActivity(RewardedAdsActivity.class,
                RewardedAdsActivity.createIntent(RuntimeEnvironment.getApplication(), true));
    }

    private static RewardedAdsActivity start() {
        return build().setup().get();
    }

    @Test
    public void theRewardFinishesWithResultOk() {
        RewardedAdsActivity activity = start();
        // Idling for PLAY_MILLIS runs both the posted load callback and the delayed reward, so the
        // screen has finished by the time of the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RewardedAd.PLAY_MILLIS));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(List.of("screen opened", "ad loaded", "reward granted", "closed"), events());
    }

    private static List<String> events() {
        List<String> events = new ArrayList<>();
        // The events are the log messages under this tag, in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RewardedAds")) {
            events.add(item.msg);
        }
        return events;
    }

    @Test
    public void backBeforeTheRewardCancels() {
        RewardedAdsActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();
        // Back comes after the load but before PLAY_MILLIS. The delayed reward then finds the
        // activity finishing and does nothing, so the result is RESULT_CANCELED and "reward
        // granted" is never logged.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RewardedAd.PLAY_MILLIS));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(List.of("screen opened", "ad loaded", "closed"), events());
    }

    @Test
    public void anAdLoadedWhileStoppedIsShownOnReturn() {
        // The looper runs only after stop, so the load callback arrives while the screen is
        // stopped. The ad must still be shown after restart and resume, or the reward would not
        // come and the result would not be RESULT_OK.
        ActivityController<RewardedAdsActivity> controller = build().create().start().resume().pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RewardedAd.PLAY_MILLIS));

        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
    }

    @Test
    public void aNonPersonalizedRequestLoadsAnAd() {
        RewardedAdsActivity activity = start();
        // A second load, built with false, is queued and, once the looper runs, logs a second "ad
        // loaded".
        activity.loadAd(false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("screen opened", "ad loaded", "ad loaded"), events());
    }
}
