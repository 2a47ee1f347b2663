/*
 * Binds each ranking category to a horizontal banner whose pages each hold up to five games.
 * bindItem gives every banner a new TopRankingBannerAdapter whose callback forwards item updates
 * and game selections to the listener passed in. It turns off the indicator, autoplay and looping,
 * then splits the category's game list into chunks of five with splitIntoChunks and passes those
 * chunks to create. With more than one page, the side spacers are hidden and the banner shows
 * several pages at once. With a single page, the spacers stay visible.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.qualaria.banner.BannerViewPager2
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.ApiResponse
import com.dravovel.mobileirdc.data.model.bean.GameInfo
import com.dravovel.mobileirdc.databinding.ViewTopRankingContentBinding
import com.dravovel.mobileirdc.ext.CloudStateCallback
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

/**
 * 排行榜横向Banner数据
 * */
class TopRankingContentAdapter(
    context: Context,
    items: ObservableArrayList<ApiResponse.RankingType>,
    gameClickListener: CloudStateCallback
) : BaseBindAdapter<ApiResponse.RankingType, ViewTopRankingContentBinding>(context, items) {

    /**
     * Listener that receives every event forwarded from the inner banner adapters of all rows.
     */
    private val gameListener = gameClickListener

    /**
     * 集合拆分方法：
     * 若集合为空或拆分个数不大于0，则返回空集合
     * 若集合需要拆分（即原集合个数大于拆分个数），则按照拆分个数进行拆分
     * 若需要拆分的集合个数无法整除以拆分个数，则剩余的对象单独组成最后一个集合
     * @param [source] 需要拆分的集合
     * @param [splitItemNum] 拆分的个数
     * @return 拆分后的集合
     */
    private fun <T> splitIntoChunks(
        source: List<T>?,
        splitItemNum: Int
    ): List<List<T>> {
        // Each chunk comes from subList, so it is a view over source rather than a copy.
        val result = ArrayList<List<T>>()
        if (source == null || source.isEmpty() || splitItemNum <= 0) return result
        // A list no longer than the chunk size is returned unchanged as the only element.
        if (source.size <= splitItemNum) {
            result.add(source)
        } else {
            //计算拆分后list数量
            val splitSize = if (source.size % splitItemNum == 0)
                source.size / splitItemNum
            else
                source.size / splitItemNum + 1
            for (i in 0 until splitSize) {
                // Every chunk except the last spans exactly splitItemNum items. The last one runs
                // to the end. For 12 items that gives [0,5), [5,10) and [10,12).
                val value = if (i < splitSize - 1)
                    source.subList(i * splitItemNum, splitItemNum * (i + 1))
                else
                    source.subList(i * splitItemNum, source.size)
                result.add(value)
            }
        }
        return result
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.view_top_ranking_content
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ViewTopRankingContentBinding,
        item: ApiResponse.RankingType,
        i: Int
    ) {
        super.bindItem(holder, binding, item, i)
        // Cast to the star-projected banner type so that the calls below can be made on it.
        val topRankingBannerList = binding.topRankingBannerList as BannerViewPager2<*>
        // A new banner adapter is created on every bind. Its callback only forwards both events to
        // gameListener.
        topRankingBannerList.setAdapter(TopRankingBannerAdapter(object : CloudStateCallback {
            override fun onItemsUpdated(
                index: Int,
                count: Int,
                currentGameList: MutableList<Int>,
                currentGameNameList: MutableList<String?>
            ) {
                gameListener.onItemsUpdated(index, count, currentGameList, currentGameNameList)
            }

            override fun onItemSelected(topRankingGameBean: GameInfo) {
                gameListener.onItemSelected(topRankingGameBean)
            }

        }))
        topRankingBannerList.setIndicatorVisibility(View.GONE)
        topRankingBannerList.setAutoPlay(false)
        topRankingBannerList.setCanLoop(false)

        // Null or empty game lists skip the splitting, the layout changes and create.
        if (item.topRankingGameList?.isNotEmpty() == true) {
            val data = splitIntoChunks(item.topRankingGameList, 5)
            // More than one chunk means more than five games, for example 6 games giving chunks of
            // 5 and 1.
            if (data.size > 1) {
                binding.spaceOnRight.visibility = View.GONE
                binding.spaceOnLeft.visibility = View.GONE
                // Uses the dp_12 and dp_63 dimensions for the page margin and the reveal width, so
                // that neighboring pages stay partly in view.
                topRankingBannerList.setPageMargin(topRankingBannerList.resources.getDimensionPixelOffset(R.dimen.dp_12))
                topRankingBannerList.setRevealWidth(
                    0,
                    topRankingBannerList.resources.getDimensionPixelOffset(R.dimen.dp_63)
                )
                topRankingBannerList.showMultiplePages()

            } else {
                binding.spaceOnRight.visibility = View.VISIBLE
                binding.spaceOnLeft.visibility = View.VISIBLE
            }
            // create receives the list of chunks, so each banner page is bound to one chunk of at
            // most five games.
            topRankingBannerList.create(data)
        }
    }
}
