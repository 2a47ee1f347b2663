/*
 * Binds reward entries through data binding with alternating red and blue backgrounds. A tap on a
 * row is forwarded to clickListener with its item and bind-time position, and is also reported to
 * the analytics helper.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.WelfareRewordBean
import com.dravovel.mobileirdc.databinding.ItemWelfareRewardListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 奖励列表
 */
class WelfareRewardsAdapter(context: Context, items: ObservableArrayList<WelfareRewordBean>) :
    BaseBindAdapter<WelfareRewordBean, ItemWelfareRewardListBinding>(context, items) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_welfare_reward_list
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemWelfareRewardListBinding,
        item: WelfareRewordBean,
        position: Int
    ) {
        super.bindItem(holder, binding, item, position)
        binding.item = item
        // (position + 1) % 2 tests the 1-based row number, so indexes 1, 3 and 5 get red and 0, 2
        // and 4 get blue. Both branches set a background, so recycled rows never keep the wrong
        // one.
        if ((position + 1) % 2 == 0) {
            binding.rewardBg.setBackgroundResource(R.mipmap.welfare_reward_acquisition_tips_red_bg)
        } else {
            binding.rewardBg.setBackgroundResource(R.mipmap.welfare_reward_acquisition_tip_blue_bg)
        }
        holder.itemView.setOnClickListener {
            clickListener?.onItemClick(item, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
