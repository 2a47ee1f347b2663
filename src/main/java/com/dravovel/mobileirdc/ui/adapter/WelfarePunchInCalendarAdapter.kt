/*
 * Binds the days of a sign-in calendar and reacts to taps on them. Each day's status picks its
 * look: 1 plays anim_small on the icon, 2 shows the badge, and any other value hides it. A tap
 * reaches clickListener only for a status-1 day whose sort is non-zero and not after the current
 * day of month. That day is read from a Date held by the app-wide view model.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.model.bean.WelfareSignDay
import com.dravovel.mobileirdc.databinding.ItemPunchInCalendarListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.Calendar
import java.util.Date

/**
 * 打卡日历
 */
class WelfarePunchInCalendarAdapter(context: Context, items: ObservableArrayList<WelfareSignDay>) :
    BaseBindAdapter<WelfareSignDay, ItemPunchInCalendarListBinding>(context, items) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_punch_in_calendar_list
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemPunchInCalendarListBinding,
        item: WelfareSignDay,
        position: Int
    ) {
        super.bindItem(holder, binding, item, position)
        binding.item = item
        when (item.status) {
            1 -> {
                val anim = AnimationUtils.loadAnimation(context, R.anim.anim_small)
                binding.signIcon.startAnimation(anim)
            }
            2 -> {
                binding.signBadge.visibility = View.VISIBLE
                // Clearing the animation matters for recycled rows that last showed a status-1
                // day.
                binding.signIcon.clearAnimation()
            }
            else -> {
                binding.signBadge.visibility = View.GONE
                binding.signIcon.clearAnimation()
            }
        }
        holder.itemView.setOnClickListener {
            // The value returned by stopPolling() must be a Date for this cast to succeed.
            val date = App.getInstance().appViewModel.stopPolling().value as Date
            val calendar = Calendar.getInstance()
            calendar.time = date
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // Example: on the 12th, a status-1 day with sort 5 fires the listener, while sort 15
            // or sort 0 does not.
            if (clickListener != null && item.sort != 0 && item.sort!! <= day) {
                if (item.status == 1) {
                    clickListener!!.onItemClick(item, position)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
