// Stand-in for AndroidX's MethodCallsLogger under its shrunk name: which observer methods a dispatch already called.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MethodCallTracker {
    public final Map<String, Integer> calledMethods = new HashMap<>();
}
