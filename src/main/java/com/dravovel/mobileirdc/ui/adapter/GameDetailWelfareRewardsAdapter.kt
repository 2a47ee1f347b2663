/*
 * Binds game-detail welfare rewards through BaseBindAdapter, using one data-binding layout for
 * every row and passing each WelfareRewordBean to it. Unlike GameDetailWelfareAdapter, it has no
 * divider handling.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.WelfareRewordBean
import com.dravovel.mobileirdc.databinding.ItemGameDetailWelfareRewardListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

/**
 * Des    : 游戏详情福利奖励
 *
 */

class GameDetailWelfareRewardsAdapter(
    context: Context,
    items: ObservableArrayList<WelfareRewordBean>
) :
    BaseBindAdapter<WelfareRewordBean, ItemGameDetailWelfareRewardListBinding>(context, items) {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_game_detail_welfare_reward_list

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemGameDetailWelfareRewardListBinding,
        item: WelfareRewordBean,
        position: Int
    ) {
        super.bindItem(holder, binding, item, position)
        // After the base bind, the bean is set as the layout's item variable, which the binding
        // expressions then read.
        binding.item = item
    }
}
