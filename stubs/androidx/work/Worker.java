// Stand-in for AndroidX WorkManager's Worker (with ListenableWorker's Result): a job's doWork and its outcome.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    public Worker(Context context, WorkerParameters workerParams) {
    }

    public abstract Result doWork();

    public static class Result {
        public static Result success() {
            return new Result();
        }
    }
}
