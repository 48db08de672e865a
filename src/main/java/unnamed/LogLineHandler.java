/*
 * Kotlin callback that appends each incoming line to the logs fragment, preceded by
 * LogsFragment.logPrefix(). Both kind values run the same steps.
 */
package unnamed;

import com.belvetec.ang.ui.LogsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LogLineHandler implements Function1 {
    public final int kind;
    public final LogsFragment fragment;

    public LogLineHandler(LogsFragment logsFragment, int kind) {
        this.kind = kind;
        this.fragment = logsFragment;
    }

    public final Object invoke(Object obj) {
        String prefix;
        // The argument must be a String, or the cast throws ClassCastException. The prefix is
        // fetched again for each line rather than cached.
        String line = (String) obj;
        if (this.kind != 0) {
            prefix = LogsFragment.logPrefix();
            this.fragment.appendLog(new StringBuilder().append(prefix).append(line).toString());
            return Unit.INSTANCE;
        } else {
            prefix = LogsFragment.logPrefix();
            this.fragment.appendLog(new StringBuilder().append(prefix).append(line).toString());
            return Unit.INSTANCE;
        }
    }
}
