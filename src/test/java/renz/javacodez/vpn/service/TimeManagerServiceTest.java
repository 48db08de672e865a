/*
 * Starts TimeManagerService with and without the time screen's action and counts down a
 * five-second balance on the main looper. The stored balance drops only for the screen's action,
 * and the service stops itself once the balance reaches zero.
 */
package renz.javacodez.vpn.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TimeStore;

@RunWith(RobolectricTestRunner.class)
public class TimeManagerServiceTest {

    @Test
    public void screenActionCountsStoredTimeDownToZeroThenStops() {
        TimeStore store = TimeStore.getInstance(RuntimeEnvironment.getApplication());
        // Five seconds are seeded so that two three-second steps cross zero.
        store.editor.putInt(TimeStore.REMAINING_KEY, 5);
        store.editor.commit();
        // The action the time screen starts the service with (its hidden string's id).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeManagerService.class)
                .setAction("-275334955333918");
        TimeManagerService service = Robolectric.buildService(TimeManagerService.class, intent)
                .create().startCommand(0, 1).get();

        // After three seconds, 5 - 3 = 2 remain and the service is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, store.getRemainingSeconds());
        assertFalse(shadowOf(service).isStoppedBySelf());

        // Three more seconds would give -1, but the balance stops at 0 and the service stops
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, store.getRemainingSeconds());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void startWithoutTheScreensActionCountsNothing() {
        TimeStore store = TimeStore.getInstance(RuntimeEnvironment.getApplication());
        store.editor.putInt(TimeStore.REMAINING_KEY, 5);
        store.editor.commit();
        // An intent with no action leaves the balance at 5 after three seconds.
        Robolectric.buildService(TimeManagerService.class, new Intent()).create().startCommand(0, 1);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(5, store.getRemainingSeconds());
    }
}
