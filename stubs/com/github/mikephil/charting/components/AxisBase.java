// Stand-in for MPAndroidChart's AxisBase (not served): label count and its allowed range, the label formatter
// and the axis bounds.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    public ValueFormatter mAxisValueFormatter;
    public int mLabelCount;
    public boolean mCustomAxisMin;
    public float mAxisMaximum;
    public float mAxisMinimum;
    public float mAxisRange;
    public int mAxisMinLabels = 2;
    public int mAxisMaxLabels = 25;
}
