/*
 * Mutable holder of width, height, rotation degrees and aspect ratio, with no logic.
 */
package unnamed;

import android.util.Rational;

public final class AspectRatioSpec {
    public int height;
    public Rational aspectRatio;
    public int rotationDegrees;
    public int width;
}
