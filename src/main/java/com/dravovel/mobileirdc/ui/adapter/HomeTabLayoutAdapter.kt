/*
 * Shows a horizontal row of machine tabs and colors the title of the chosen tab. Each tab is sized
 * so that at most four share the screen width. selectedIndicatorTab moves the choice by refreshing
 * the old and new tabs, and setTabs resets it to the first tab before loading a list.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean

class HomeTabLayoutAdapter : BaseQuickAdapter<MachineDataBean, BaseViewHolder>(R.layout.item_home_tab_bar, ArrayList()) {

    companion object {
        const val INITIAL_POSITION = 0
        const val MAX_VISIBLE_TABS = 4
    }

    private var selectedIndicatorPosition: Int = INITIAL_POSITION

    /**
     * Runs after every bind, including partial ones, so the title color always follows
     * selectedIndicatorPosition.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (holder.layoutPosition == selectedIndicatorPosition) {
            holder.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.color_f5ac16))
        } else {
            holder.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.color_3c))
        }
    }

    override fun convert(helper: BaseViewHolder, item: MachineDataBean) {
        val linearLayout = helper.getView<ViewGroup>(R.id.layout)
        val layoutParams = linearLayout.layoutParams
        // Width is (screen width − 2 × 19dp) divided by the tab count, capped at four. If 19dp is
        // 57px on a 1080px screen, that gives 966 / 4 = 241px for five or more tabs, and 966 / 3 =
        // 322px for three tabs.
        if (data.size > MAX_VISIBLE_TABS) {
            layoutParams.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(19f) * 2) / MAX_VISIBLE_TABS
        } else {
            layoutParams.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(19f) * 2) / data.size
        }

        linearLayout.layoutParams = layoutParams

        helper.setText(R.id.title, item.name)
        if (helper.layoutPosition == selectedIndicatorPosition) {
            helper.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.color_f5ac16))
        } else {
            helper.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.color_3c))
        }
    }

    /**
     * Choosing the current tab again does nothing. The position itself is passed as the payload,
     * so only a partial rebind runs and onBindViewHolder recolors the title.
     */
    fun selectedIndicatorTab(confirmPosition: Int) {
        if (confirmPosition != selectedIndicatorPosition) {
            val originalCheckedPosition = selectedIndicatorPosition
            selectedIndicatorPosition = confirmPosition
            notifyItemChanged(originalCheckedPosition, originalCheckedPosition)
            notifyItemChanged(selectedIndicatorPosition, selectedIndicatorPosition)
        }
    }

    fun getSelectedIndicatorPosition(): Int {
        return selectedIndicatorPosition
    }

    fun setTabs(list: List<MachineDataBean>?) {
        selectedIndicatorPosition = INITIAL_POSITION
        // The cast requires the caller's list to be a MutableList at runtime, or null.
        setList(list as MutableList<MachineDataBean>?)
    }
}
