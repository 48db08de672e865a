// Stand-in for AndroidX's LifecycleObserver under its shrunk name: a marker for lifecycle observers.
package unnamed;

public interface AppLifecycleObserver {
}
