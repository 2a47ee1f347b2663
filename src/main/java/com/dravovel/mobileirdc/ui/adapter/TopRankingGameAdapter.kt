/*
 * Binds one ranking row through data binding. A tap passes the item and its position at bind time
 * to the base adapter's item click listener.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.GameInfo
import com.dravovel.mobileirdc.databinding.ItemTopRankingGameListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

/**
 * The games of one ranking page; a tap on a row goes to the item click listener with its position.
 */
class TopRankingGameAdapter(context: Context, items: ObservableArrayList<GameInfo>) :
    BaseBindAdapter<GameInfo, ItemTopRankingGameListBinding>(context, items) {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_top_ranking_game_list

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemTopRankingGameListBinding,
        item: GameInfo,
        position: Int
    ) {
        binding.setRankingGame(item)
        // A null clearTime shows as an empty online number rather than failing.
        binding.onlineUserLayout.setOnlineNumber(item.clearTime ?: "")
        // The position is captured at bind, so it reflects the list as it stood when this row was
        // last bound.
        holder.itemView.setOnClickListener { clickListener?.onItemClick(item, position) }
    }
}
