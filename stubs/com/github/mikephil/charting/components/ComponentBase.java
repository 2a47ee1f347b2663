// Stand-in for MPAndroidChart's chart components (library not served): a(boolean) shows or hides a part of the chart.
package com.github.mikephil.charting.components;

public class ComponentBase {
    boolean mEnabled = true;

    public void a(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
