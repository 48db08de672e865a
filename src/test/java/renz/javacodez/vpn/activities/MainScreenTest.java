/*
 * Tests the main screen's idle check, the disconnect screen and the preferences screen, starting
 * the tunnel service through Robolectric where a test needs it connected. IdleCheckTask is run by
 * hand, so each check happens exactly when the test has set lastActivityTime.
 */
package renz.javacodez.vpn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import renz.javacodez.vpn.service.RenzInjectorService;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void tearDown() {
        // These statics outlive a test, so they are reset to leave the next test disconnected.
        RenzInjectorService.isRunning = false;
        BaseActivity.injectorService = null;
    }

    private RenzInjectorService startTunnel() {
        ServiceController<RenzInjectorService> service = Robolectric.buildService(RenzInjectorService.class);
        return service.create().startCommand(0, 1).get();
    }

    @Test
    public void twoIdleMinutesWhileConnectedOpenTheDisconnectScreen() {
        startTunnel();
        NURTUNNELVPNMain main = Robolectric.buildActivity(NURTUNNELVPNMain.class).setup().get();
        // With the tunnel running, the main screen turns its idle check on.
        assertTrue(main.idleCheckEnabled);

        // 120,000 ms is two minutes; the touch that follows refreshes the activity time, so this
        // check opens nothing.
        main.lastActivityTime = System.currentTimeMillis() - 120000L;
        long now = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        new IdleCheckTask(main).run();
        assertNull(shadowOf(main).getNextStartedActivity());

        // Without a touch, two idle minutes make the check open the disconnect screen.
        main.lastActivityTime = System.currentTimeMillis() - 120000L;
        new IdleCheckTask(main).run();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NURTUNNELVPNDisconnect.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void idleWhileDisconnectedDoesNothing() {
        NURTUNNELVPNMain main = Robolectric.buildActivity(NURTUNNELVPNMain.class).setup().get();
        assertFalse(main.idleCheckEnabled);
        // Even a last activity time of zero starts nothing while disconnected.
        main.lastActivityTime = 0L;
        new IdleCheckTask(main).run();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void disconnectStopsTheInjectorAndTheVpnThenCloses() {
        RenzInjectorService service = startTunnel();
        NURTUNNELVPNDisconnect screen = Robolectric.buildActivity(NURTUNNELVPNDisconnect.class).setup().get();
        // Setting up the disconnect screen stops the injector, stops the service and finishes the
        // screen.
        assertFalse(service.injector.running);
        Intent stopped = shadowOf(screen).getNextStoppedService();
        assertEquals(RenzInjectorService.class.getName(), stopped.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        BaseActivity.injectorService = null;
        // With no service reference left, the screen still finishes.
        NURTUNNELVPNDisconnect again = Robolectric.buildActivity(NURTUNNELVPNDisconnect.class).setup().get();
        assertTrue(again.isFinishing());
    }

    @Test
    public void preferencesScreenShowsItsScreen() {
        NURTUNNELVPNPrefs prefs = Robolectric.buildActivity(NURTUNNELVPNPrefs.class).setup().get();
        // The preferences screen holds no preferences.
        assertEquals(0, prefs.getPreferenceScreen().getPreferenceCount());
    }
}
