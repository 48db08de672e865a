/*
 * Tests the application's app-open ad manager and lifecycle hooks on a bare application given a
 * base context by reflection. Ads load at once here, so after each call the test can read loadedAd
 * directly. finished counts how often the proceed callback ran.
 */
package renz.javacodez.vpn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {
    private NURTUNNELVPNApplication app;
    private NURTUNNELVPNApplication.AppOpenAdManager manager;
    private Activity activity;
    private int finished;

    @Before
    public void setUp() {
        // The application's onCreate stops at a hidden native library, so the manager is built as its last line does.
        app = new NURTUNNELVPNApplication();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, app, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
        manager = app.appOpenAdManager = app.new AppOpenAdManager();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void showWithoutAdProceedsAndLoadsThenShownAdIsDismissedAndReplaced() {
        manager.showAd(activity, () -> finished++);
        // With no ad loaded, showAd runs the callback at once and starts a load.
        assertEquals(1, finished);
        assertTrue(manager.isAdAvailable());
        AppOpenAd first = manager.loadedAd;

        manager.showAd(activity, () -> finished++);
        // The second call shows the loaded ad; its dismissal runs the callback, clears isShowing
        // and loads a different ad.
        assertEquals(2, finished);
        assertFalse(manager.isShowing);
        assertNotNull(manager.loadedAd);
        assertNotSame(first, manager.loadedAd);
    }

    @Test
    public void adExpiresAfterFourHoursAndLoadsOneAtATime() {
        manager.loadAd(activity);
        AppOpenAd held = manager.loadedAd;
        manager.loadAd(activity);
        assertSame(held, manager.loadedAd);

        // 14,400,000 ms is four hours, so an ad loaded that long ago is no longer available.
        manager.loadTimeMillis = new Date().getTime() - 14400000L;
        assertFalse(manager.isAdAvailable());
        manager.isLoading = true;
        manager.loadAd(activity);
        // While a load is in progress, loadAd starts no other, even though the held ad has
        // expired.
        assertSame(held, manager.loadedAd);

        manager.isLoading = false;
        manager.loadAd(activity);
        assertNotSame(held, manager.loadedAd);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void failedShowClearsTheAdAndLoadsTheNextWhileShowingBlocksAndKeepsTheHost() {
        manager.loadAd(activity);
        AppOpenAd shown = manager.loadedAd;
        // Showing the ad outside the manager makes the manager's own show fail. That failure runs
        // the callback, clears isShowing and loads a replacement.
        shown.show(activity);
        manager.showAd(activity, () -> finished++);
        assertEquals(1, finished);
        assertFalse(manager.isShowing);
        assertNotSame(shown, manager.loadedAd);

        manager.isShowing = true;
        manager.showAd(activity, () -> finished++);
        // While an ad is showing, showAd returns without running the callback.
        assertEquals(1, finished);
        app.onActivityStarted(activity);
        // The started activity is not recorded as current while an ad is showing.
        assertEquals(null, app.currentActivity);
        manager.isShowing = false;
        app.onActivityStarted(activity);
        assertSame(activity, app.currentActivity);
    }

    @Test
    public void processStartReachesTheAppOnceForEachDispatch() {
        NURTUNNELVPNApplication_LifecycleAdapter adapter = new NURTUNNELVPNApplication_LifecycleAdapter(app);
        app.currentActivity = activity;
        MethodCallsLogger logger = new MethodCallsLogger();
        // Dispatched with onAny set, ON_START does not reach the app, so nothing loads.
        adapter.callMethods(Lifecycle.Event.ON_START, true, logger);
        assertEquals(null, manager.loadedAd);

        adapter.callMethods(Lifecycle.Event.ON_START, false, logger);
        AppOpenAd loaded = manager.loadedAd;
        assertNotNull(loaded);
        // The same logger approves each method only once, so a repeated dispatch is ignored.
        adapter.callMethods(Lifecycle.Event.ON_START, false, logger);
        assertSame(loaded, manager.loadedAd);

        // A fresh logger lets the start handler run again, which replaces the ad.
        adapter.callMethods(Lifecycle.Event.ON_START, false, new MethodCallsLogger());
        assertNotSame(loaded, manager.loadedAd);
    }
}
