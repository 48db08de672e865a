// Stand-in for MPAndroidChart's data set interface (not served, shrunk name).
package unnamed;

public interface y00 {
    int getEntryCount();
}
