// Stand-in for MPAndroidChart's YAxis (not served). The fields keep the shrunk names the graph uses, as their use
// does not show which of the library's fields they are.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public boolean o;
    public boolean p;
    public int e;
}
