/*
 * Tests the time screen under Robolectric. Each test first seeds the remaining seconds into
 * TimeStore, so the screen starts from a known balance. The tests check three things: the
 * stored-time display and the jump to AdsManagerActivity; the rewarded-ad button from its first
 * load to the end of its cooldown; and the service calls made when the balance runs out. Time
 * moves only when a test advances the paused main looper.
 */
package renz.javacodez.vpn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.time.Duration;

import nur.nurtunnelvpn.tunnelnur.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renz.javacodez.vpn.service.RenzInjectorService;
import renz.javacodez.vpn.service.TimeManagerService;
import unnamed.TimeStore;

@RunWith(RobolectricTestRunner.class)
public class TimeManagerTest {

    // onResume stops at the hidden ConnectivityManager name, so the screen is created and started only.
    private NURTUNNELVPNTimeManager open(int storedSeconds) {
        // TimeStore is reached through the application context. The value is committed before the
        // activity is built so the screen reads it when it is created.
        TimeStore store = TimeStore.getInstance(RuntimeEnvironment.getApplication());
        store.editor.putInt(TimeStore.REMAINING_KEY, storedSeconds);
        store.editor.commit();
        return Robolectric.buildActivity(NURTUNNELVPNTimeManager.class).create().start().get();
    }

    /**
     * Moves the main looper's clock forward and runs every task due within that span. The
     * per-second countdowns in these tests advance only this way.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void screenShowsStoredTimeAndOpensAdsManager() {
        NURTUNNELVPNTimeManager screen = open(3725);
        // The bar's range is one day in seconds (86400), and its progress is the stored balance
        // itself.
        assertEquals(86400, screen.progressBar.getMax());
        assertEquals(3725, screen.progressBar.getProgress());
        assertEquals("-275412264745246", screen.timeText.getText().toString());

        screen.findViewById(R.id.ir).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AdsManagerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void buttonLoadsAdThenRewardAddsTimeAndRunsSavedCooldown() {
        NURTUNNELVPNTimeManager screen = open(100);
        TimeStore store = screen.timeStore;
        // No ad exists until the button is tapped for the first time.
        assertEquals(null, screen.rewardedAd);

        // No ad held: the tap loads one.
        screen.actionButton.performClick();
        RewardedAd shown = screen.rewardedAd;
        assertNotNull(shown);
        assertTrue(screen.rewardAdLoaded);
        assertTrue(screen.actionButton.isEnabled());
        assertEquals(View.INVISIBLE, screen.loadingView.getVisibility());
        assertEquals("-277860396103966", screen.actionButton.getText().toString());

        // Ad held: the tap shows it, the reward adds an hour, the next ad is loaded, the cooldown runs.
        screen.actionButton.performClick();
        // The reward is credited during the second tap: 100 + 3600 = 3700.
        assertEquals(3700, store.getRemainingSeconds());
        assertEquals(3700, screen.progressBar.getProgress());
        // A new ad object replaces the one that was just shown.
        assertNotSame(shown, screen.rewardedAd);
        // Runs the tasks the reward posted. Only after this is the button disabled and the
        // 30-second cooldown saved.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.actionButton.isEnabled());
        assertEquals("-277645647739166-274944113309982", screen.actionButton.getText().toString());
        assertEquals(30, store.getCooldownSeconds());
        // The saved cooldown drops by one for each second of looper time: 30 - 10 = 20.
        idle(10);
        assertEquals(20, store.getCooldownSeconds());

        idle(20);
        assertEquals(0, store.getCooldownSeconds());
        assertTrue(screen.actionButton.isEnabled());
        assertEquals("-277718662183198", screen.actionButton.getText().toString());
    }

    @Test
    public void screenBindsAndStartsTimeServiceAndStopsVpnWhenFreeTimeRunsOut() {
        NURTUNNELVPNTimeManager screen = open(2);
        // Creating and starting the screen already records an intent for TimeManagerService.
        // startTimeService then records a second intent, which carries the same action that
        // TimeManagerServiceTest starts the service with.
        Intent bound = shadowOf(screen).getNextStartedService();
        assertEquals(TimeManagerService.class.getName(), bound.getComponent().getClassName());
        screen.startTimeService();
        Intent started = shadowOf(screen).getNextStartedService();
        assertEquals(TimeManagerService.class.getName(), started.getComponent().getClassName());
        assertEquals("-275334955333918", started.getAction());

        // With a two-second balance, nothing is stopped after the first tick. After the second
        // tick the bar is at 0 and a stop of RenzInjectorService has been recorded.
        idle(1);
        assertEquals(null, shadowOf(screen).getNextStoppedService());
        idle(1);
        assertEquals(0, screen.progressBar.getProgress());
        Intent stopped = shadowOf(screen).getNextStoppedService();
        assertEquals(RenzInjectorService.class.getName(), stopped.getComponent().getClassName());
    }
}
