// Stand-in for MPAndroidChart's chart components (library not served): a part of the chart that shows or hides.
package com.github.mikephil.charting.components;

public class ComponentBase {
    boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
