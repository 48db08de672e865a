package unnamed;

import android.net.TrafficStats;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The app's traffic history: one session, active while the tunnel runs, whose samples are the device's
 * total traffic (received and sent bytes) since the previous sample.
 */
public final class m51 {
    private static final m51 instance = new m51();

    private final a session = new a();

    public static m51 b() {
        return instance;
    }

    public a a() {
        return session;
    }

    public static final class a {
        public boolean a;
        public final ArrayList<a_2> e = new ArrayList<>();
        private long d = totalBytes();

        /** A byte count as readable text: bytes below 1024, else KB, MB, GB or TB with one decimal. */
        public String b(long bytes) {
            double value = bytes;
            int unit = 0;
            while (value >= 1024 && unit < 4) {
                value /= 1024;
                unit++;
            }
            return unit == 0 ? bytes + " B" : String.format(Locale.US, "%.1f %cB", value, "KMGT".charAt(unit - 1));
        }

        /** Takes a new sample: the bytes received and sent since the previous one. */
        public void c() {
            long total = totalBytes();
            e.add(new a_2(total - d));
            d = total;
        }

        private static long totalBytes() {
            return TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();
        }

        public static final class a_2 {
            public final long a;

            public a_2(long a) {
                this.a = a;
            }
        }
    }
}
