/*
 * A started service that owns one TunnelCore: it creates the core on the first start command and
 * starts it on every start command. It publishes its state through the static isRunning flag and
 * the traffic session's active flag. It registers itself in BaseActivity.injectorService when
 * created, and clears both flags and that reference when destroyed. Binding returns no interface.
 */
package renz.javacodez.vpn.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import renz.javacodez.vpn.activities.BaseActivity;
import renz.javacodez.vpn.core.TunnelCore;

import unnamed.TrafficHistory;

/**
 * Runs the tunnel core while started; the activities reach it through BaseActivity.injectorService.
 */
public class RenzInjectorService extends Service {
    /**
     * Static, so it reflects only this process. The home screen and MainViewModel's polling both
     * read it.
     */
    public static boolean isRunning = false;

    public TunnelCore injector;

    @Override
    public void onCreate() {
        super.onCreate();
        BaseActivity.injectorService = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (injector == null) {
            injector = new TunnelCore();
        }
        injector.start();
        isRunning = true;
        TrafficHistory.getInstance().getSession().active = true;
        // START_STICKY has the system recreate the service after it is killed. The redelivered
        // intent may then be null, which this method never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (injector != null) {
            injector.stop();
        }
        isRunning = false;
        TrafficHistory.getInstance().getSession().active = false;
        BaseActivity.injectorService = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
