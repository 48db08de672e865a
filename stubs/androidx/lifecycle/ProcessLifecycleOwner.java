// Stand-in for AndroidX's ProcessLifecycleOwner under its shrunk names (l: the instance, i: its lifecycle).
// The process starts with its first started activity and stops with its last, heard from the application
// that observes it (AndroidX hears them through its start-up provider).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import unnamed.AppLifecycleObserver;

public class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner l = new ProcessLifecycleOwner();

    public final Lifecycle i = new Lifecycle() {
        @Override
        public void a(AppLifecycleObserver observer) {
            super.a(observer);
            if (observer instanceof Application) {
                ((Application) observer).registerActivityLifecycleCallbacks(new Counter());
            }
        }
    };

    int started;

    final class Counter implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityStarted(Activity activity) {
            if (started++ == 0) i.dispatch(Lifecycle.Event.ON_START);
        }

        @Override public void onActivityStopped(Activity activity) {
            if (--started == 0) i.dispatch(Lifecycle.Event.ON_STOP);
        }

        @Override public void onActivityCreated(Activity activity, Bundle state) {}
        @Override public void onActivityResumed(Activity activity) {}
        @Override public void onActivityPaused(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
        @Override public void onActivityDestroyed(Activity activity) {}
    }
}
