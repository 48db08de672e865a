/*
 * Service connection whose callbacks do nothing: the time screen binds with it only to keep the
 * bound service alive, and never reads the binder.
 */
package renz.javacodez.vpn.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class TimeServiceConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
