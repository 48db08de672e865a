// Stand-in for AndroidX WorkManager's ExistingPeriodicWorkPolicy: new work under a taken name updates the old.
package androidx.work;

/**
 * Only UPDATE here; AndroidX also has KEEP and CANCEL_AND_REENQUEUE.
 */
public enum ExistingPeriodicWorkPolicy { UPDATE }
