// Stand-in for MPAndroidChart's LineDataSet (not served): its entries and the line style set on it. The style
// fields keep the shrunk names the graph uses, as their use does not show which of the library's fields they are.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public final List<Entry> values;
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

    public LineDataSet(List<Entry> values) {
        this.values = values;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }
}
