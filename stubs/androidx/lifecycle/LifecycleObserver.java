// Stand-in for AndroidX's LifecycleObserver: a marker for lifecycle observers.
package androidx.lifecycle;

public interface LifecycleObserver {
}
