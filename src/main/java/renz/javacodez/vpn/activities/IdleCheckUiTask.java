/*
 * Runs on the UI thread for IdleCheckTask: it first handles the idle timeout on the main activity,
 * then refreshes that activity's connection state.
 */
package renz.javacodez.vpn.activities;

public final class IdleCheckUiTask implements Runnable {

    public final IdleCheckTask task;

    public IdleCheckUiTask(IdleCheckTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.main.handleIdleTimeout();
        task.main.updateConnectionState();
    }
}
