/*
 * Main screen that initialises Mobile Ads, then has IdleCheckTask run once a second on a Timer
 * thread. onUserInteraction records the time of the last touch. updateConnectionState enables the
 * idle check only while the injector service reports running, and it runs on both create and
 * resume. handleIdleTimeout opens the disconnect screen.
 */
package renz.javacodez.vpn.activities;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;

import java.util.Timer;

import nur.nurtunnelvpn.tunnelnur.R;

import renz.javacodez.vpn.service.RenzInjectorService;

/**
 * The main screen. While the tunnel runs, two minutes without user activity disconnect it.
 */
public class NURTUNNELVPNMain extends BaseActivity {
    public long lastActivityTime = System.currentTimeMillis();
    public boolean idleCheckEnabled = false;
    public Timer idleTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        MobileAds.initialize(this, new MainAdInitListener());
        updateConnectionState();
        idleTimer = new Timer();
        // The first run comes after one second and then one every second, on the Timer's own
        // thread rather than the main thread.
        idleTimer.schedule(new IdleCheckTask(this), 1000L, 1000L);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateConnectionState();
    }

    @Override
    public void onUserInteraction() {
        lastActivityTime = System.currentTimeMillis();
    }

    public void handleIdleTimeout() {
        startActivity(new Intent(this, NURTUNNELVPNDisconnect.class));
    }

    public void updateConnectionState() {
        idleCheckEnabled = RenzInjectorService.isRunning;
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer keeps checks from running after the screen is destroyed.
        idleTimer.cancel();
        super.onDestroy();
    }
}
