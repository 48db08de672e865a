// Stand-in for AndroidX's LifecycleOwner: what live data is observed for; once it is destroyed, its observers
// are dropped.
package androidx.lifecycle;

public interface LifecycleOwner {
    boolean isDestroyed();
}
