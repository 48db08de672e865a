// Stand-in for MPAndroidChart's LineChart (not served): a plain view that keeps its components, its data and
// its no-data text; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final AxisBase xAxis = new AxisBase();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    public ChartData<? extends ILineDataSet> data;
    public String noDataText;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public AxisBase getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Ignores the flag, which in MPAndroidChart switches the grid-area fill.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /**
     * Only stores the data; MPAndroidChart also recomputes the axis ranges.
     */
    public void setData(ChartData<? extends ILineDataSet> data) {
        this.data = data;
    }
}
