// Stand-in for AndroidX WorkManager's RemoteWorkManager (work-multiprocess, not served): keeps the periodic
// work it is given under its unique name until the work is cancelled; it runs none of it.
package androidx.work.multiprocess;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;

import java.util.HashMap;
import java.util.Map;

public class RemoteWorkManager {
    private static RemoteWorkManager instance;

    public final Map<String, PeriodicWorkRequest> work = new HashMap<>();

    public static synchronized RemoteWorkManager getInstance(Context context) {
        if (instance == null) {
            instance = new RemoteWorkManager();
        }
        return instance;
    }

    public void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
        // The policy is ignored here; WorkManager applies it to existing work of that name.
        work.put(uniqueWorkName, request);
    }

    public void cancelAllWork() {
        work.clear();
    }
}
