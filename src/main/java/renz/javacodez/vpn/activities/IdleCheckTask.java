/*
 * Timer task that checks, off the UI thread, whether the main activity has had no recorded
 * activity for at least 120000 ms (two minutes) while idle checking is on. If so, it passes the
 * timeout handling to the UI thread.
 */
package renz.javacodez.vpn.activities;

import java.util.TimerTask;

public final class IdleCheckTask extends TimerTask {

    public final NURTUNNELVPNMain main;

    public IdleCheckTask(NURTUNNELVPNMain main) {
        this.main = main;
    }

    @Override
    public final void run() {
        if ((System.currentTimeMillis() - main.lastActivityTime) >= 120000L && main.idleCheckEnabled) {
            main.runOnUiThread(new IdleCheckUiTask(this));
        }
    }
}
