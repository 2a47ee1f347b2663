/*
 * Receives each TabLayout tab event, selected, unselected or reselected, with the tab concerned.
 */
package com.dravovel.mobileirdc.ui.view.coordinatortablayout.callbacks;

import com.google.android.material.tabs.TabLayout;

public interface TabSelectedListener {
    void onTabSelected(TabLayout.Tab tab);

    void onTabUnselected(TabLayout.Tab tab);

    void onTabReselected(TabLayout.Tab tab);
}
