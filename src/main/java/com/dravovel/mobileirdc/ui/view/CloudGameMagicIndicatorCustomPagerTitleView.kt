/*
 * A MagicIndicator pager tab title that keeps the inherited colour transition while scrolling and
 * switches the typeface style when a tab is selected or deselected.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CloudGameMagicIndicatorCustomPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {


    private val scaleFactor = 0.75f

    /**
     * Delegates unchanged, so the colour blend between the two tabs during a swipe comes entirely
     * from ColorTransitionPagerTitleView.
     */
    override fun onEnter(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, leavePercent, leftToRight)
    }

    override fun onLeave(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, enterPercent, leftToRight)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        // 实现未选中状态
        setTextSize(16f)
        // The size matches onSelected, so selection changes only the weight: NORMAL here and BOLD
        // there.
        setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.NORMAL))
    }

    override fun onSelected(index: Int, totalCount: Int) {
        // 实现选中状态
        setTextSize(16f)
        setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
    }

}
