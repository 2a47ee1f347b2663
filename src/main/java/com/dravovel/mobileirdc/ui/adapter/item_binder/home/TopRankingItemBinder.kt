/*
 * Binds the ranking module: an optional title, a tab indicator and a ViewPager2 of ranking pages
 * built from the module's ranking types. It also reports every game id and name in those rankings.
 * convert keeps the bound data in rankingData, which reportRankingIds reads. It reports at once
 * when the companion's exposedModuleId already matches this module. The companion's fields are
 * shared by every instance of this binder.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayList
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.ApiResponse.RankingType
import com.dravovel.mobileirdc.data.model.entity.TopRankingData
import com.dravovel.mobileirdc.ext.CloudStateCallback
import com.dravovel.mobileirdc.ext.initTopRanking
import com.dravovel.mobileirdc.ui.adapter.TopRankingContentAdapter
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 榜单布局展示
 */
class TopRankingItemBinder(private val gameClickListener: CloudStateCallback) :
    BaseItemBinder<TopRankingData, BaseViewHolder>() {

    var rankingData: TopRankingData? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_top_ranking, parent, false)
        )
    }

    override fun convert(holder: BaseViewHolder, data: TopRankingData) {
        // Each bind replaces this, so reportRankingIds always reports the module bound most
        // recently.
        rankingData = data
        val menuListTabs = holder.getView<MagicIndicator>(R.id.top_ranking_menu_list)
        val rankingArea = holder.getView<LinearLayoutCompat>(R.id.top_ranking_area)
        val textTopRanking = holder.getView<AppCompatTextView>(R.id.top_ranking)
        // 显示title
        if (data.spareadModule.nameSwitch == 2) {
            textTopRanking.text = data.spareadModule.name
            rankingArea.visibility = View.VISIBLE
        } else {
            rankingArea.visibility = View.GONE
        }
        val mRankingViewpager = holder.getView<ViewPager2>(R.id.viewpager_top_ranking_content)
        // Swiping is turned off, so pages change only from code.
        mRankingViewpager.isUserInputEnabled = false
        // One ObservableArrayList is handed to both initTopRanking and the content adapter, so
        // they work on the same ranking types.
        val mTopRankingData: ObservableArrayList<RankingType> = ObservableArrayList()
        mTopRankingData.addAll(data.topRankingData)
        mRankingViewpager.initTopRanking(context, menuListTabs, mTopRankingData)
        mRankingViewpager.adapter =
            TopRankingContentAdapter(context, mTopRankingData, gameClickListener)
        // A report is sent on every bind while exposedModuleId matches, including when
        // reportExposure ran before this row was bound.
        if (exposedModuleId == data.spareadModule.id) {
            reportRankingIds()
        }
    }

    /**
     * 上报榜单Ids信息
     */
    fun reportRankingIds() {
        val rankingIds = mutableListOf<Int>()
        val rankingNames = mutableListOf<String?>()
        // A null id or a null name is skipped on its own, so the two lists can differ in length.
        rankingData?.topRankingData?.forEach { topRanking ->
            topRanking.topRankingGameList?.forEach { game ->
                game.gameId?.let { rankingIds.add(it) }
                game.gameName?.let { rankingNames.add(it) }
            }
        }
        gameClickListener.onItemsUpdated(rankingIndex, topRankingType, rankingIds, rankingNames)
    }

    companion object {
        // 榜单类型
        const val topRankingType = 100002
        /**
         * This is shared by all instances and sent unchanged with every report; it is mutable and
         * starts at 0.
         */
        var rankingIndex: Int = 0

        /** The module id that last came into view; the fragment reports a ranking by its module's id. */
        var exposedModuleId = -1

        /**
         * This only stores the id; the next convert of the matching module then sends the report.
         * Until it is called, exposedModuleId stays -1.
         */
        fun reportExposure(moduleId: Int) {
            exposedModuleId = moduleId
        }
    }
}
