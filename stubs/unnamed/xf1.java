// Stand-in for MPAndroidChart's utilities (not served, shrunk name): dp to pixels.
package unnamed;

import android.content.res.Resources;

public class xf1 {
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
