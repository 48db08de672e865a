/*
 * Counts the stored free time down on the main looper. Each run reads the remaining seconds from
 * TimeStore, writes one less and schedules itself again, and it stops the service once none
 * remain. A start command with the matching action restarts the schedule, and any other start only
 * returns. onDestroy removes the pending run.
 */
package renz.javacodez.vpn.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import unnamed.StringDecoder;
import unnamed.TimeStore;

/**
 * Started with the time screen's action, counts the stored free time down one second a second until it
 * runs out; the time screen binds it while it lives.
 */
public class TimeManagerService extends Service {
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            // The value is read fresh on each tick, so time added elsewhere, such as by a reward,
            // is counted down as well.
            TimeStore timeStore = TimeStore.getInstance(TimeManagerService.this);
            int secs = timeStore.getRemainingSeconds();
            if (secs > 0) {
                timeStore.editor.putInt(TimeStore.REMAINING_KEY, secs - 1);
                // commit writes synchronously, so the main thread writes once a second.
                timeStore.editor.commit();
                handler.postDelayed(this, 1000);
            } else {
                stopSelf();
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (StringDecoder.decode(-275334955333918L).equals(intent.getAction())) {
            // Removing the pending run first keeps repeated starts from stacking two runs, which
            // would take two seconds off every second.
            handler.removeCallbacks(countDown);
            handler.postDelayed(countDown, 1000);
        }
        // If the process is killed, the service is not restarted, so the count stays where it was
        // until the next start.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(countDown);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }
}
