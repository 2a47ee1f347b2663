/*
 * Binds welfare reward rows through BaseBindAdapter using one data-binding layout. Each
 * WelfareRewordBean is handed to the binding, and the divider under the last row is hidden.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.WelfareRewordBean
import com.dravovel.mobileirdc.databinding.ItemGameWelfareRewardListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

/**
 * Des    : 游戏福利奖励的适配器
 *
 */

class GameDetailWelfareAdapter(context: Context, items: ObservableArrayList<WelfareRewordBean>) :
    BaseBindAdapter<WelfareRewordBean, ItemGameWelfareRewardListBinding>(context, items) {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_game_welfare_reward_list

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemGameWelfareRewardListBinding,
        item: WelfareRewordBean,
        position: Int
    ) {
        super.bindItem(holder, binding, item, position)
        // The layout reads the bean through its item variable.
        binding.item = item

        // 最后一项不显示分隔线
        if (position == items.size - 1) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }

    }
}
