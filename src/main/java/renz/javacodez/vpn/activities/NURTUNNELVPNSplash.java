/*
 * Splash activity that applies the saved night mode, waits three seconds, and then opens the main
 * screen. When the application is NURTUNNELVPNApplication, the main screen opens only after the
 * app-open ad manager reports finished, either at once when no ad is ready or after the ad closes.
 */
package renz.javacodez.vpn.activities;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import nur.nurtunnelvpn.tunnelnur.R;

public class NURTUNNELVPNSplash extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f5);
        SharedPreferences prefs = getSharedPreferences("darkLite", MODE_PRIVATE);
        // The stored value goes straight to setDefaultNightMode; with nothing saved, the default 1
        // is AppCompat's night-mode-off value.
        int theme = prefs.getInt("ThemeValue", 1);
        AppCompatDelegate.setDefaultNightMode(theme);
        // A 3000 ms countdown with 1000 ms ticks; the ticks are ignored, and only onFinish acts.
        CountDownTimer timer = new CountDownTimer(3000, 1000) {
            @Override
            public final void onTick(long millisUntilFinished) {
            }

            @Override
            public final void onFinish() {
                Application application = getApplication();
                // Without the app-open ad manager, the main screen opens directly.
                if (!(application instanceof NURTUNNELVPNApplication)) {
                    startActivity(new Intent(NURTUNNELVPNSplash.this, NURTUNNELVPNMain.class));
                    finish();
                    return;
                }
                NURTUNNELVPNApplication app = (NURTUNNELVPNApplication) application;
                // Main is started and the splash finished only from onFinished, so the splash
                // remains behind the ad while it shows.
                app.appOpenAdManager.showAd(NURTUNNELVPNSplash.this, new NURTUNNELVPNApplication.AppOpenFinishedListener() {
                    @Override
                    public final void onFinished() {
                        startActivity(new Intent(NURTUNNELVPNSplash.this, NURTUNNELVPNMain.class));
                        finish();
                    }
                });
            }
        }.start();
    }
}
