// Stand-in for the Scene library's ScenePageAdapter (library not served): a pager adapter whose pages are scenes.
package com.bytedance.scene.ui;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.bytedance.scene.group.UserVisibleHintGroupScene;

public abstract class ScenePageAdapter extends PagerAdapter {
    public abstract UserVisibleHintGroupScene getItem(int position);

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object instanceof UserVisibleHintGroupScene && ((UserVisibleHintGroupScene) object).getView() == view;
    }
}
