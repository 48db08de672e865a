/*
 * A Runnable that cancels the ScheduledFuture it holds and allows a running task to be
 * interrupted; every mode value takes the same action.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureCanceller implements Runnable {
    public final int mode;
    public final ScheduledFuture future;

    public FutureCanceller(ScheduledFuture scheduledFuture, int mode) {
        this.mode = mode;
        this.future = scheduledFuture;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // On a future that has already completed or been cancelled, this call has no
                // effect.
                this.future.cancel(true);
                return;
            default:
                this.future.cancel(true);
                return;
        }
    }
}
