// Stand-in for AndroidX Lifecycle: its events, and adding an observer, which is reached through the
// observer's generated adapter as AndroidX does.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public final List<GeneratedAdapter> adapters = new ArrayList<>();

    public void addObserver(LifecycleObserver observer) {
        try {
            // Generated adapters only; AndroidX also uses reflection and replays earlier events.
            adapters.add((GeneratedAdapter) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                    .getConstructors()[0].newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void dispatch(Event event) {
        for (GeneratedAdapter adapter : new ArrayList<>(adapters)) {
            MethodCallsLogger logger = new MethodCallsLogger();
            adapter.callMethods(event, false, logger);
            adapter.callMethods(event, true, logger);
        }
    }
}
