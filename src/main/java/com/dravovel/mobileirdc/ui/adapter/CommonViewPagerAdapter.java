/*
 * Serves a ViewPager's existing child views as its pages rather than creating them. destroyItem
 * detaches a page only when enableDestroyItem is set. instantiateItem returns the View itself, so
 * isViewFromObject can compare by identity.
 */
package com.dravovel.mobileirdc.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

public class CommonViewPagerAdapter extends PagerAdapter {
    private final int count;
    private final boolean enableDestroyItem;

    private final String[] titles;

    private View[] pages;

    public CommonViewPagerAdapter(int pageCount, boolean destroyItem, String[] title) {
        this.count = pageCount;
        this.enableDestroyItem = destroyItem;
        this.titles = title;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (enableDestroyItem) container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Returns the page that was the child at position; nothing is inflated, removed pages are re-added.
        if (pages == null) {
            // The snapshot is taken once, so the container must already hold at least count
            // children in page order; a missing child leaves a null entry that fails at getParent,
            // and later child changes are not seen.
            pages = new View[count];
            for (int i = 0; i < count; i++) pages[i] = container.getChildAt(i);
        }
        View page = pages[position];
        // The parent check avoids re-adding a view that is still attached, which is the case
        // whenever destroyItem is disabled.
        if (page.getParent() == null) container.addView(page);
        return page;
    }
}
