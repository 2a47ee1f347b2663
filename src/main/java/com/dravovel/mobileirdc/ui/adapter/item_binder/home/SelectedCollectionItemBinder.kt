/*
 * Binds a GameCollectionData into a non-looping banner of collection media items and reports the
 * games that belong to the page in view. convert stores the item and its module ids, sets up the
 * banner adapter and a page-change callback, fills the banner, then dispatches page 0. Each page
 * change, and each call to refreshSelectedItem, runs dispatchSelectedCollection, which filters
 * spareadModuleGame by the page's compilation id and passes ids, names and the page url to the
 * listener. The fields are shared by every item this binder binds, so they hold whatever the
 * latest convert or page change wrote.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualaria.banner.BannerViewPager2
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.MediaItem
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.model.entity.GameCollectionData
import com.dravovel.mobileirdc.ui.adapter.SelectedCollectionAdapter

class SelectedCollectionItemBinder(
    private val listener: SelectedCollectionClickListener
): BaseItemBinder<GameCollectionData, BaseViewHolder>() {
    /**
     * Last item passed to convert; refreshSelectedItem does nothing while it is still null.
     */
    private var collectionData: GameCollectionData? = null
    private var holder: BaseViewHolder? = null
    /**
     * Stays 0, or keeps the previous item's value, when a bound item has no games.
     */
    private var spareadId: Int = 0
    private var moduleId: Int = 0

    //精选集合页面的当前项
    private var currentPosition = 0

    companion object {
        const val SELECTED_COLLECTION_VIEW_TYPE = 100003
    }

    interface SelectedCollectionClickListener {
        //选择了游戏精选集合项
        fun onCollectionBeanSelected(
            collectionBean: MediaItem,
            module: SpareadRecordListData.SpareadRecord.SpareadModule
        )

        fun onGamesUpdated(
            spareadId: Int,
            moduleId: Int,
            gameIds: List<Int>,
            gameNames: List<String>,
            urls: List<String>,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_selected_collection, parent, false)
        this.holder = BaseViewHolder(view)
        return holder!!
    }

    /**
     * Index must be a valid position in gameCollectionDetails. Example: if the media item at that
     * index has id 7 and the games have compilation ids 7, 3 and 7, the listener gets two ids and
     * two names, plus a url list with zero or one entries.
     */
    private fun dispatchSelectedCollection(gameCollectionData: GameCollectionData, index: Int) {
        val mediaItem = gameCollectionData.gameCollectionDetails[index]
        val compilationId = mediaItem.id
        val gameIds = mutableListOf<Int>()
        val gameNames = mutableListOf<String>()
        val urls = mutableListOf<String>()
        mediaItem.url?.run { urls.add(this) }
        for (game in gameCollectionData.spareadModuleGame) {
            if (compilationId == game.compilationId) {
                gameIds.add(game.gameId)
                gameNames.add(game.game.name)
            }
        }
        this.listener.onGamesUpdated(this.spareadId, this.moduleId, gameIds, gameNames, urls)
    }

    /** 处理当前选中未滚动的 item*/
    fun refreshSelectedItem() {
        // Re-sends the games for the page last recorded in currentPosition, without scrolling the
        // banner.
        collectionData?.run {
            dispatchSelectedCollection(this, currentPosition)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameCollectionData) {
        collectionData = item
        val moduleName = holder.getView<AppCompatTextView>(R.id.module_name)
        val collectionTitleArea = holder.getView<LinearLayoutCompat>(R.id.collection_title_area)
        val banner: BannerViewPager2<MediaItem> = holder.getView(R.id.selected_collection_banner_view)
        val spaceOnLeft = holder.getView<View>(R.id.space_on_left)
        val spaceOnRight = holder.getView<View>(R.id.space_on_right)
        val spaceOnLeftIndex = holder.getView<View>(R.id.space_on_left_indx)
        // Only a non-empty game list updates spareadId.
        if(item.spareadModuleGame != null && item.spareadModuleGame.isNotEmpty()) {
            spareadId = item.spareadModuleGame[0].spareadId
        }
        moduleId = item.spareadModule.id
        // Only nameSwitch 2 shows the module title; any other value hides the title area.
        if (item.spareadModule.nameSwitch == 2) {
            moduleName.text = item.spareadModule.name
            collectionTitleArea.visibility = View.VISIBLE
        } else {
            collectionTitleArea.visibility = View.GONE
        }
        // A click on a banner page forwards the clicked MediaItem together with this item's
        // module.
        banner.setAdapter(
            SelectedCollectionAdapter(
                object : SelectedCollectionAdapter.SelectedCollectionClickListener {
                    override fun onCollectionClick(selectedCollectionBean: MediaItem) {
                        listener.onCollectionBeanSelected(selectedCollectionBean, item.spareadModule)
                    }
                },
                item.spareadModuleGame
            ))


        banner.setAutoPlay(false)
        banner.setIndicatorVisibility(GONE)
        banner.setCanLoop(false)
        //滚动状态改变监听 Page position
        banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Records the page first, so a later refreshSelectedItem dispatches the same page.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                dispatchSelectedCollection(item, position)
            }
        })

        // With more than one collection, the side spacers are hidden and neighbouring pages are
        // shown with a 10dp margin; with one or none, both spacers are shown instead.
        if (item.gameCollectionDetails.size > 1) {
            spaceOnRight.visibility = GONE
            spaceOnLeft.visibility = GONE
            spaceOnLeftIndex.visibility = View.VISIBLE
            banner.setPageMargin(banner.resources.getDimensionPixelOffset(R.dimen.dp_10))
            banner.setRevealWidth(0, banner.resources.getDimensionPixelOffset(R.dimen.dp_30))
            banner.showMultiplePages()
        } else {
            spaceOnLeftIndex.visibility = GONE
            spaceOnRight.visibility = View.VISIBLE
            spaceOnLeft.visibility = View.VISIBLE
        }
        // 设置数据
        banner.create(item.gameCollectionDetails)
        // 读取当前position的值
        currentPosition = banner.currentItem

        // The first report always uses page 0, whatever currentPosition holds.
        dispatchSelectedCollection(item, 0)
    }

}
