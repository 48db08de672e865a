package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts whole seconds down to zero on the main thread: one tick a second, the last at zero, then finish.
 */
public final class Countdown {

    public interface Listener {
        void onTick(int secs);

        void onFinish();

        void onStart();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Listener listener;
    private int secs;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // For example, start(3) ticks 3, 2, 1 and 0 over three seconds, then finishes right
            // after the 0 tick. A negative start ticks once and finishes.
            listener.onTick(secs);
            if (secs > 0) {
                secs--;
                handler.postDelayed(this, 1000);
            } else {
                listener.onFinish();
            }
        }
    };

    public Countdown(Listener listener) {
        this.listener = listener;
    }

    /** Restarts the count from the given number of seconds. */
    public void start(int seconds) {
        // Cancelling first drops any running count, so a restart never runs two.
        cancel();
        secs = seconds;
        listener.onStart();
        handler.post(tick);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }
}
