// Stand-in for AndroidX's GeneratedAdapter, its callMethods under the shrunk name a.
package androidx.lifecycle;

import unnamed.MethodCallTracker;

public interface GeneratedAdapter {
    void a(Lifecycle.Event event, boolean onAny, MethodCallTracker logger);
}
