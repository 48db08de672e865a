// Stand-in for AppCompat's AppCompatDelegate: keeps the default night mode the app chose.
package androidx.appcompat.app;

public final class AppCompatDelegate {
    private static int defaultNightMode = -100;

    public static void setDefaultNightMode(int mode) {
        // Only stored here; AppCompat also applies a changed mode to open activities.
        defaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }
}
