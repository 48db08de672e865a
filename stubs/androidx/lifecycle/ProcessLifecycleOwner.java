// Stand-in for AndroidX's ProcessLifecycleOwner.
// The process starts with its first started activity and stops with its last, heard from the application
// that observes it (AndroidX hears them through its start-up provider).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ProcessLifecycleOwner {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    private final Lifecycle registry = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            super.addObserver(observer);
            if (observer instanceof Application) {
                ((Application) observer).registerActivityLifecycleCallbacks(new Counter());
            }
        }
    };

    int started;

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    public Lifecycle getLifecycle() {
        return registry;
    }

    final class Counter implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityStarted(Activity activity) {
            if (started++ == 0) registry.dispatch(Lifecycle.Event.ON_START);
        }

        /**
         * ON_STOP is sent at once, and ON_CREATE, ON_RESUME and ON_PAUSE are never sent. AndroidX
         * delays pause and stop by about 700 ms.
         */
        @Override public void onActivityStopped(Activity activity) {
            if (--started == 0) registry.dispatch(Lifecycle.Event.ON_STOP);
        }

        @Override public void onActivityCreated(Activity activity, Bundle state) {}
        @Override public void onActivityResumed(Activity activity) {}
        @Override public void onActivityPaused(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
        @Override public void onActivityDestroyed(Activity activity) {}
    }
}
