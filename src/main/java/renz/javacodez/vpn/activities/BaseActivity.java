package renz.javacodez.vpn.activities;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import renz.javacodez.vpn.service.RenzInjectorService;

/**
 * Shared by the app's screens: the running injector service and stopping the VPN.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Set and cleared by the service itself, so it is null whenever the service is not created.
     */
    public static RenzInjectorService injectorService;

    public void stopVpn() {
        stopService(new Intent(this, RenzInjectorService.class));
    }
}
