// Stand-in for MPAndroidChart's line data set (not served, shrunk name): its entries and the line style set on it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class re0 implements y00 {
    public final List<ur> values;
    public float z;
    public float E;
    public boolean I;
    public List<Integer> C;
    public boolean A;
    public int x;
    public List<Integer> a_4;
    public int B;
    public float G;
    public final List<Integer> b = new ArrayList<>();
    public boolean j;

    public re0(List<ur> values) {
        this.values = values;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }
}
