package unnamed;

import com.belvetec.ang.ui.LogsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both kinds do the same thing: each log line gets a fresh prefix and is appended to the fragment.
 */
public final class LogLineHandler implements Function1 {
    public final int kind;
    public final LogsFragment fragment;

    public LogLineHandler(LogsFragment logsFragment, int i) {
        this.kind = i;
        this.fragment = logsFragment;
    }

    public final Object invoke(Object obj) {
        String prefix;
        int i = this.kind;
        String str = (String) obj;
        Unit result;
        if (i != 0) {
            prefix = LogsFragment.logPrefix();
            StringBuilder append = new StringBuilder().append(prefix);
            this.fragment.appendLog(append.append(str).toString());
            // Function1 needs a return value; the shared Unit instance stands in for no result.
            result = Unit.INSTANCE;
        } else {
            prefix = LogsFragment.logPrefix();
            StringBuilder append2 = new StringBuilder().append(prefix);
            this.fragment.appendLog(append2.append(str).toString());
            result = Unit.INSTANCE;
        }
        return result;
    }
}
