// Stand-in for MPAndroidChart's ComponentBase (not served): whether a chart component is enabled.
package com.github.mikephil.charting.components;

public class ComponentBase {
    public boolean mEnabled = true;
}
