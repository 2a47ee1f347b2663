/*
 * Lists standby-time options as single-choice rows, with row 0 selected at start. Each bind reads
 * the user info once, and the click handler checks the item's level against it. Allowed taps go
 * through selectItem, which moves the selection and reports onSelect. Blocked taps call
 * onVipTimeLimit or onFreeTimeLimit and leave the selection unchanged.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.databinding.ItemStandbyTimeListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import app.data.model.ScreenSettingForVipBean

class StandbyTimeAdapter(context: Context, private var selectLimitListener: SelectLimitListener, items: ObservableArrayList<ScreenSettingForVipBean>) : BaseBindAdapter<ScreenSettingForVipBean, ItemStandbyTimeListBinding>(context, items) {
    private var selectedPosition = 0
    private var previousPosition = -1

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_standby_time_list
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, binding: ItemStandbyTimeListBinding, item: ScreenSettingForVipBean, position: Int) {
        super.bindItem(holder, binding, item, position)
        binding.screenSettingForVipBean = item
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        // Read at bind time, so a click uses the free and VIP time as they were when the row was
        // last bound. A level 2 or 3 tap needs this value to be non-null.
        val userInfoData = AppDatabase.getInstance().userInfoDao().getUserInfoOnce()

        holder.itemView.setOnClickListener {
            when (item.readLevel()) {
                // Level 2 is blocked only when free time is 0 and VIP time is at most 0. For
                // example, freeTime 0 with vipTime 30 still selects.
                2 -> {
                    if (userInfoData!!.freeTime == 0L && userInfoData.vipTime <= 0) {
                        selectLimitListener.onVipTimeLimit(item, position)
                    } else {
                        selectItem(holder, binding!!, item, position)
                    }
                }
                3 -> {
                    // Level 3 needs a nonzero free time; VIP time does not count here.
                    if (userInfoData!!.freeTime != 0L) {
                        selectItem(holder, binding!!, item, position)
                    } else {
                        selectLimitListener.onFreeTimeLimit(item, position)
                    }
                }
                else -> {
                    selectItem(holder, binding!!, item, position)
                }
            }
        }
    }

    /**
     * Stores the index without notifying, so rows on screen show the change only after they are
     * rebound.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition

    }

    private fun selectItem(holder: RecyclerView.ViewHolder, binding: ItemStandbyTimeListBinding, item: ScreenSettingForVipBean, position: Int) {
        holder.itemView.isSelected = true
        previousPosition = selectedPosition
        selectedPosition = holder.layoutPosition
        notifyItemChanged(previousPosition)
        selectLimitListener.onSelect(item, position)
    }

    interface SelectLimitListener {
        fun onSelect(item: ScreenSettingForVipBean, position: Int)
        fun onVipTimeLimit(item: ScreenSettingForVipBean, position: Int)
        fun onFreeTimeLimit(item: ScreenSettingForVipBean, position: Int)
    }

}
