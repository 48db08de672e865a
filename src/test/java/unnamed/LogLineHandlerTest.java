/*
 * Checks that LogLineHandler appends each line to the Logs screen's text view in call order. Each
 * line is given an [hh:mm:ss] prefix and a trailing newline, for both kinds 1 and 0.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belvetec.ang.ui.HomeFragment;
import com.belvetec.ang.ui.LogsFragment;

import nur.nurtunnelvpn.tunnelnur.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renz.javacodez.vpn.activities.NURTUNNELVPNMain;

@RunWith(RobolectricTestRunner.class)
public class LogLineHandlerTest {

    @Test
    public void eachKindAppendsTheLineWithATimePrefixToTheLogsScreen() {
        NURTUNNELVPNMain main = Robolectric.buildActivity(NURTUNNELVPNMain.class).setup().get();
        LogsFragment logs = ((HomeFragment) main.getFragmentManager().findFragmentById(R.id.home)).getLogsFragment();

        // Both kinds produce the same line format; only the call order sets the order of the
        // lines.
        new LogLineHandler(logs, 1).invoke("tunnel up");
        new LogLineHandler(logs, 0).invoke("tunnel down");

        String text = ((TextView) logs.getView()).getText().toString();
        assertTrue(text, text.matches("\\[\\d\\d:\\d\\d:\\d\\d\\] tunnel up\n\\[\\d\\d:\\d\\d:\\d\\d\\] tunnel down\n"));
    }
}
