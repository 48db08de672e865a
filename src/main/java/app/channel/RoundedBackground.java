package app.channel;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Utility class used to set a rounded colored background for dialog's views
 */
public class RoundedBackground extends GradientDrawable {

  /**
   * Starts opaque with auto-mirroring off until setStyle overrides the tint and mirroring.
   */
  public RoundedBackground() {
    applyTint(Color.WHITE);
    applyAutoMirror(false);
  }

  /**
   * Used to style background colors and shape
   *
   * @param color        the color to represent as background.
   * @param cornerRadius corner rounding
   */
  public RoundedBackground setStyle(int color, int cornerRadius) {
    setColor(color);
    setCornerRadius(cornerRadius);
    // Tint and fill both get the same color, and alpha is reset to 255 on every call.
    applyTint(color);
    applyAutoMirror(true);
    return this;
  }

  private void applyTint(int color) {
    setTint(color);
    setAlpha(255);
  }

  private void applyAutoMirror(boolean eligible) {
    setAutoMirrored(eligible);
    // The stroke width is zero, so the stroke color never shows.
    setStroke(0, Color.argb(100, 125, 127, 95));
  }
}
