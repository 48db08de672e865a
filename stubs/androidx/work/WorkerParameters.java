// Stand-in for AndroidX WorkManager's WorkerParameters, which a worker's constructor takes.
package androidx.work;

public class WorkerParameters {
}
