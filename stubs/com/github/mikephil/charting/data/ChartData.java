// Stand-in for MPAndroidChart's ChartData (not served): a list of data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class ChartData<T extends ILineDataSet> {
    public final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public T getDataSetByIndex(int index) {
        // An out-of-range index throws here; MPAndroidChart returns null.
        return dataSets.get(index);
    }
}
