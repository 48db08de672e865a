// Stand-in for AppCompat's default night-mode setter under its shrunk name: keeps the mode the app chose.
package unnamed;

public final class ThemeHelper {
    public static int nightMode = -1;

    public static void setNightMode(int mode) {
        nightMode = mode;
    }
}
