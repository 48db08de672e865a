/*
 * Checks that the splash screen applies the saved theme and opens the main screen between 2.5 and
 * 3.5 seconds of looper time.
 */
package renz.javacodez.vpn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashAppliesSavedThemeThenOpensMainAfterThreeSeconds() {
        ActivityController<NURTUNNELVPNSplash> controller = Robolectric.buildActivity(NURTUNNELVPNSplash.class);
        // The theme is saved before setup so that onCreate reads it; get() returns the activity
        // before it is created.
        controller.get().getApplicationContext().getSharedPreferences("darkLite", Context.MODE_PRIVATE)
                .edit().putInt("ThemeValue", 2).commit();
        NURTUNNELVPNSplash splash = controller.setup().get();
        // Night mode 2 is AppCompat's always-night mode.
        assertEquals(2, AppCompatDelegate.getDefaultNightMode());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // peek leaves the queue as it is, so nothing has been started by 2.5 seconds.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NURTUNNELVPNMain.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
