/*
 * Pager tab title that turns bold when selected and normal when deselected. While the pager
 * scrolls, it fades its text color between mNormalColor and mSelectedColor by the enter or leave
 * fraction.
 */
package com.dravovel.mobileirdc.ui.view;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import pagerutil.ArgbEvaluatorHolder;

/**
 * 处理标题TextView选中，未选中字体颜色变化，加粗不加粗变化
 */
public class TopRankingTitleView extends SimplePagerTitleView {

    public TopRankingTitleView(Context context) {
        super(context);
    }

    /**
     * 未选中
     */
    @Override
    public void onDeselected(int index, int totalCount) {
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * 从未选中到选中
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // The argument order moves the color from mNormalColor toward mSelectedColor as
        // enterPercent grows.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
    }

    /**
     * 选中
     */
    @Override
    public void onSelected(int index, int totalCount) {
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 从选中到未选中
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Reverses the pair from onEnter, so a tab leaving goes from mSelectedColor back to
        // mNormalColor.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    }
}
