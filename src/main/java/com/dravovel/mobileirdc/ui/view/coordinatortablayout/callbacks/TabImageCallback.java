package com.dravovel.mobileirdc.ui.view.coordinatortablayout.callbacks;

import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

/**
 * Loads the header image for the selected tab in place of the fixed image resources.
 */
public interface TabImageCallback {
    void loadTabImage(ImageView imageView, TabLayout.Tab tab);
}
