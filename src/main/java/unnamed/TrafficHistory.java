package unnamed;

import android.net.TrafficStats;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The app's traffic history: one session, active while the tunnel runs, whose samples are the device's
 * total traffic (received and sent bytes) since the previous sample.
 */
public final class TrafficHistory {
    private static final TrafficHistory instance = new TrafficHistory();

    private final Session session = new Session();

    public static TrafficHistory getInstance() {
        return instance;
    }

    public Session getSession() {
        return session;
    }

    public static final class Session {
        public boolean active;
        public final ArrayList<Sample> samples = new ArrayList<>();
        /**
         * Starts at the device total when the session is built, so the first sample counts only
         * traffic since then.
         */
        private long lastTotal = totalBytes();

        /** A byte count as readable text: bytes below 1024, else KB, MB, GB or TB with one decimal. */
        public String formatBytes(long bytes) {
            double value = bytes;
            int unit = 0;
            while (value >= 1024 && unit < 4) {
                value /= 1024;
                unit++;
            }
            // charAt(unit - 1) maps units 1 to 4 onto K, M, G and T. Locale.US keeps the dot. For
            // example, 1023 gives "1023 B" and 1536 gives "1.5 KB".
            return unit == 0 ? bytes + " B" : String.format(Locale.US, "%.1f %cB", value, "KMGT".charAt(unit - 1));
        }

        /** Takes a new sample: the bytes received and sent since the previous one. */
        public void takeSample() {
            long total = totalBytes();
            samples.add(new Sample(total - lastTotal));
            // Moved only after the add, so each sample covers exactly the gap since the previous
            // one.
            lastTotal = total;
        }

        private static long totalBytes() {
            return TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();
        }

        public static final class Sample {
            public final long bytes;

            public Sample(long bytes) {
                this.bytes = bytes;
            }
        }
    }
}
