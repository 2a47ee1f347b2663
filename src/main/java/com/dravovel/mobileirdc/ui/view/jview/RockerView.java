package com.dravovel.mobileirdc.ui.view.jview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rocker of a saved keyboard layout (v_rocker): a CustomRockerView whose rocker type is set by
 * the keyboard data.
 */
public class RockerView extends CustomRockerView {

    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRockerType(int rockerType) {
        setRockType(rockerType);
    }
}
