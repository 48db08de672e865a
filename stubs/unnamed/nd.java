// Stand-in for MPAndroidChart's chart data (not served, shrunk name): a list of data sets.
package unnamed;

import java.util.List;

public class nd<T extends y00> {
    public final List<T> dataSets;

    public nd(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public T b(int index) {
        return dataSets.get(index);
    }
}
