// Stand-in for MPAndroidChart's value formatter (not served, shrunk name).
package unnamed;

public interface q00 {
    String getFormattedValue(float value);
}
