// Stand-in for AndroidX Lifecycle: its events, and (under the shrunk name a) adding an observer, which is
// reached through the observer's generated adapter as AndroidX does.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLifecycleObserver;
import unnamed.MethodCallTracker;

public class Lifecycle {
    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public final List<GeneratedAdapter> adapters = new ArrayList<>();

    public void a(AppLifecycleObserver observer) {
        try {
            adapters.add((GeneratedAdapter) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                    .getConstructors()[0].newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void dispatch(Event event) {
        for (GeneratedAdapter adapter : new ArrayList<>(adapters)) {
            MethodCallTracker logger = new MethodCallTracker();
            adapter.a(event, false, logger);
            adapter.a(event, true, logger);
        }
    }
}
