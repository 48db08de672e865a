/*
 * Checks that the main screen's graph plots per-second traffic while RenzInjectorService runs, and
 * that sampling stops once the service is destroyed. traffic() sets the shadowed cumulative byte
 * totals and then advances the looper one second, so each call yields one sample.
 */
package renz.javacodez.vpn.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.time.Duration;

import nur.nurtunnelvpn.tunnelnur.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTrafficStats;

import renz.javacodez.vpn.activities.NURTUNNELVPNMain;
import renz.javacodez.vpn.service.RenzInjectorService;
import unnamed.TrafficHistory;

@RunWith(RobolectricTestRunner.class)
public class GraphFragmentTest {

    private static void traffic(int rx, int tx) {
        ShadowTrafficStats.setTotalRxBytes(rx);
        ShadowTrafficStats.setTotalTxBytes(tx);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void mainScreenDrawsTrafficPerSecondWhileTunnelRuns() {
        // TrafficHistory is a singleton that outlives a single test, so old samples are cleared
        // before this test counts new ones.
        TrafficHistory.getInstance().getSession().samples.clear();
        ServiceController<RenzInjectorService> tunnel = Robolectric.buildService(RenzInjectorService.class);
        // The tunnel service runs before the activity is set up, so the graph samples from its
        // first tick.
        tunnel.create().startCommand(0, 1);
        ActivityController<NURTUNNELVPNMain> main = Robolectric.buildActivity(NURTUNNELVPNMain.class).setup();
        LineChart chart = ((GraphFragment) main.get().getFragmentManager().findFragmentById(R.id.graph)).chart;

        // Two samples are not enough: the chart stays empty and shows its no-data text.
        traffic(1000, 0);
        traffic(1600, 400);
        assertNull(chart.data);
        assertEquals("No Graph Data", chart.noDataText);

        // The plotted value is the change in rx plus tx between samples. The totals run 1000, 2000
        // and 4000, so entry 1 is 2000 - 1000 = 1000 and entry 2 is 4000 - 2000 = 2000.
        traffic(3000, 1000);
        LineDataSet line = (LineDataSet) chart.data.getDataSetByIndex(0);
        assertEquals(3, line.getEntryCount());
        assertEquals(1000f, line.values.get(1).y, 0f);
        assertEquals(2000f, line.values.get(2).y, 0f);

        // Labels under 1024 are truncated to whole bytes (1023.9 gives 1023 B). Larger values are
        // scaled by 1024 and shown with one decimal: 1536.9 / 1024 ≈ 1.50, which gives 1.5 KB.
        ValueFormatter labels = chart.getAxisRight().mAxisValueFormatter;
        assertEquals("1023 B", labels.getFormattedValue(1023.9f));
        assertEquals("1.5 KB", labels.getFormattedValue(1536.9f));
        assertEquals("3.0 MB", labels.getFormattedValue(3f * 1024 * 1024));

        // After the tunnel is destroyed, further ticks add no samples, so the count stays at 3.
        tunnel.destroy();
        traffic(9000, 9000);
        assertEquals(3, TrafficHistory.getInstance().getSession().samples.size());
        main.destroy();
    }
}
