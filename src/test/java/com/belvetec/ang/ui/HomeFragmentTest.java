/*
 * Tests the home screen's tunnel switch and reload button, and a home screen whose view is
 * rebuilt, on the real main activity under Robolectric. A switch click only records a service
 * start, so each test builds the service from that intent itself and destroys it to end it. Status
 * and log are then polled with idleUntil.
 */
package com.belvetec.ang.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import nur.nurtunnelvpn.tunnelnur.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import renz.javacodez.vpn.activities.NURTUNNELVPNMain;
import renz.javacodez.vpn.service.RenzInjectorService;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private NURTUNNELVPNMain main;
    private HomeFragment home;
    private Switch vpn;

    @Before
    public void openMainScreen() {
        // The running flag is static and would carry over from an earlier test, so it is cleared
        // before the screen is built.
        RenzInjectorService.isRunning = false;
        main = Robolectric.buildActivity(NURTUNNELVPNMain.class).setup().get();
        home = (HomeFragment) main.getFragmentManager().findFragmentById(R.id.home);
        vpn = main.findViewById(R.id.vpnSwitch);
        // Advances the main looper 600 ms so that work the screen posted at startup has run before
        // each test.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void switchStartsAndStopsTheTunnelWithLogAndStatusFollowing() throws Exception {
        TextView status = main.findViewById(R.id.status);
        AdView banner = (AdView) home.getAdContainer().getChildAt(0);
        assertTrue(banner.loaded);

        vpn.performClick();
        Intent start = shadowOf(main).getNextStartedService();
        assertEquals(RenzInjectorService.class.getName(), start.getComponent().getClassName());
        ServiceController<RenzInjectorService> service =
                Robolectric.buildService(RenzInjectorService.class, start).create().startCommand(0, 1);
        // The status must report the connection with zero bytes down and up.
        idleUntil(() -> status.getText().toString().startsWith("Connected ↓0 B ↑0 B since "));
        assertTrue(vpn.isChecked());
        // (?s) lets the dot cross newlines, so earlier log lines may come before the final
        // Connected entry.
        assertTrue(log().matches("(?s).*\\] Connected\n"));

        vpn.performClick();
        assertEquals(RenzInjectorService.class.getName(),
                shadowOf(main).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        idleUntil(() -> log().endsWith("] Disconnected\n"));
        idleUntil(() -> status.getText().toString().startsWith("Disconnected"));
        assertFalse(vpn.isChecked());
        assertEquals(null, shadowOf(main).getNextStartedService());
    }

    @Test
    public void reloadWithTheSwitchOnRestartsTheTunnel() {
        vpn.performClick();
        // Consumes the start caused by turning the switch on, so the next checks see only what
        // reload causes.
        shadowOf(main).getNextStartedService();

        main.findViewById(R.id.reload).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(RenzInjectorService.class.getName(),
                shadowOf(main).getNextStoppedService().getComponent().getClassName());
        assertTrue(log().endsWith("] Reconnecting\n"));
        // Right after reload the tunnel is stopped and a reconnect is logged, but the tunnel is
        // not yet started again.
        assertEquals(null, shadowOf(main).getNextStartedService());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(RenzInjectorService.class.getName(),
                shadowOf(main).getNextStartedService().getComponent().getClassName());
        assertTrue(vpn.isChecked());
    }

    @Test
    public void aRecreatedViewHandlesEachChangeOnceAndCountsTrafficFromTheStart() throws Exception {
        // A home screen that a screen holder shows, so that leaving it destroys its view.
        HomeFragment shown = new HomeFragment();
        main.getFragmentManager().beginTransaction().add(android.R.id.content, shown).commitNow();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        ((Switch) shown.getView().findViewById(R.id.vpnSwitch)).performClick();
        ServiceController<RenzInjectorService> service = Robolectric.buildService(RenzInjectorService.class,
                shadowOf(main).getNextStartedService()).create().startCommand(0, 1);
        idleUntil(() -> log(shown).endsWith("] Connected\n"));

        // The user leaves it and comes back: its view is destroyed and made again.
        main.getFragmentManager().beginTransaction().detach(shown).commitNow();
        // Detaching and then attaching again destroys the fragment's view and creates a new one on
        // the same fragment object.
        main.getFragmentManager().beginTransaction().attach(shown).commitNow();
        List<Long> downloaded = new ArrayList<>();
        shown.mainViewModel().getDownloaded().observe(main, downloaded::add);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Requires at least one downloaded value within two seconds, with all of them zero; the
        // list itself is the failure message.
        assertTrue(downloaded.toString(), !downloaded.isEmpty() && downloaded.stream().allMatch(bytes -> bytes == 0));

        service.destroy();
        idleUntil(() -> log(shown).endsWith("] Disconnected\n"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Splitting counts Disconnected entries as pieces minus one; the trailing newline keeps
        // the last piece non-empty. Two are expected, so a change handled twice would fail here.
        assertEquals(log(shown), 2, log(shown).split("] Disconnected").length - 1);
    }

    private String log() {
        return log(home);
    }

    private static String log(HomeFragment fragment) {
        return ((TextView) fragment.getLogsFragment().getView()).getText().toString();
    }

    // The status refresh passes through a background thread, so the main looper is run until it lands.
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Runs up to 300 rounds of 100 ms of looper time, 30 seconds in all, with a short real
        // sleep so the background thread can progress. The final assert fails if the condition
        // never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }
}
