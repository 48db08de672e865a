/*
 * Dispatches process lifecycle events to the application's annotated observer method: only
 * ON_START is handled, and it calls onMoveToForeground.
 */
package renz.javacodez.vpn.activities;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.Map;

public class NURTUNNELVPNApplication_LifecycleAdapter implements GeneratedAdapter {

    public final NURTUNNELVPNApplication mReceiver;

    public NURTUNNELVPNApplication_LifecycleAdapter(NURTUNNELVPNApplication receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {

        boolean hasLogger = logger != null;
        // The observer has no ON_ANY method, so the any-event pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Call the observer method at most once per logger.
                Map<String, Integer> calledMethods = logger.calledMethods;
                Integer previous = calledMethods.get("onMoveToForeground");
                // Bit 1 marks this method. With no entry, the mask is 0, so the method runs and 1
                // is stored; a second ON_START pass with the same logger finds 1 and returns.
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                calledMethods.put("onMoveToForeground", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onMoveToForeground();
        }
    }
}
