// Stand-in for AndroidX's LifecycleOwner: marks what live data is observed for.
package androidx.lifecycle;

public interface LifecycleOwner {
}
