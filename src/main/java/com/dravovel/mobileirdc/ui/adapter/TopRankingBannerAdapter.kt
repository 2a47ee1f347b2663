/*
 * Shows each banner page as a list of games in a nested RecyclerView backed by
 * TopRankingGameAdapter. A tap on a row maps the row position back to that page's game list and
 * passes the game to the CloudStateCallback.
 */
package com.dravovel.mobileirdc.ui.adapter

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.qualaria.banner.BaseBannerAdapter
import com.qualaria.banner.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.model.bean.GameInfo
import com.dravovel.mobileirdc.ext.CloudStateCallback

class TopRankingBannerAdapter(
    private val gameListener: CloudStateCallback
): BaseBannerAdapter<List<GameInfo>>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_top_ranking_banner_list
    }

    override fun bindData(
        holder: BaseViewHolder<List<GameInfo>>,
        data: List<GameInfo>,
        position: Int,
        pageSize: Int
    ) {
        val gameList = holder.itemView.findViewById<RecyclerView>(R.id.top_ranking_game_list)
        // The page's games are copied into an ObservableArrayList, the list type the nested
        // adapter takes, so the adapter never holds the page's original list.
        val currentGameList = ObservableArrayList<GameInfo>()
        currentGameList.addAll(data)
        val gameListAdapter = TopRankingGameAdapter(
            App.instance, currentGameList
        )
        gameList.adapter = gameListAdapter
        // The position is the row index within this page only, so data[position] gives the tapped
        // game on that page.
        gameListAdapter.setItemClickListener { _, position ->
            gameListener.onItemSelected(data[position])
        }
    }
}
