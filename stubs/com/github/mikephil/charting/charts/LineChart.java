// Stand-in for MPAndroidChart's LineChart (not served): a plain view that keeps its components, its data and
// its no-data text; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.nd;
import unnamed.s8;
import unnamed.tl1;
import unnamed.y00;

public class LineChart extends View {
    private final s8 description = new s8();
    private final s8 legend = new s8();
    private final s8 xAxis = new s8();
    private final tl1 axisLeft = new tl1();
    private final tl1 axisRight = new tl1();
    public nd<? extends y00> data;
    public String noDataText;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public s8 getDescription() {
        return description;
    }

    public s8 getLegend() {
        return legend;
    }

    public s8 getXAxis() {
        return xAxis;
    }

    public tl1 getAxisLeft() {
        return axisLeft;
    }

    public tl1 getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setData(nd<? extends y00> data) {
        this.data = data;
    }
}
