/*
 * Binds TaskItem rows through data binding for the task list and forwards taps to clickListener
 * with the item and its bind-time position.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.TaskItem
import com.dravovel.mobileirdc.databinding.ItemTaskCenterBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 任务中心界面
 */
class WelfareTaskCenterAdapter(context: Context, items: ObservableArrayList<TaskItem>) :
    BaseBindAdapter<TaskItem, ItemTaskCenterBinding>(context, items) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_task_center
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemTaskCenterBinding,
        item: TaskItem,
        position: Int
    ) {
        super.bindItem(holder, binding, item, position)
        binding.item = item
        // Only taps on taskView count, not taps on the whole row. A tap with no listener set is
        // still reported to the analytics helper.
        binding.taskView.setOnClickListener {
            clickListener?.onItemClick(item, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
