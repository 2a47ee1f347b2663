/*
 * Binds a home-list module to a custom layout that holds an optional title, a "more" area and a
 * non-looping gallery banner of game records. convert stores the bound module in currentData and
 * builds a fresh banner adapter from its game list. It also wires banner clicks, page changes and
 * the "more" area to the supplied listener. reportCurrentGames later reads the banner of the last
 * created holder together with currentData. It reports the selected game and the module's whole
 * game list, so it needs a holder to have been created and bound first.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple10Data
import com.dravovel.mobileirdc.ui.view.CloudGameMultiple10ItemBinderLayout
import com.youth.banner.listener.OnPageChangeListener

class CloudGameMultiple10ItemBinder(private val mCloudGameMultiple10ItemBinderClickListener: CloudGameMultiple10ItemBinderClickListener) :
    BaseItemBinder<CloudGameMultiple10Data, BaseViewHolder>() {

    /**
     * Set on every convert, so when several items are bound this holds whichever module was bound
     * most recently, and reportCurrentGames reports that one.
     */
    var currentData: CloudGameMultiple10Data? = null
    /**
     * Only the most recently created holder is kept; reportCurrentGames casts its itemView, so
     * calling it before any holder exists fails.
     */
    private var viewHolder: BaseViewHolder? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        viewHolder =
            BaseViewHolder(CloudGameMultiple10ItemBinderLayout(context))
        return viewHolder!!
    }

    override fun convert(holder: BaseViewHolder, data: CloudGameMultiple10Data) {
        this.currentData = data
        val cloudGameMultiple10ItemBinderLayout =
            holder.itemView as CloudGameMultiple10ItemBinderLayout
        // The title shows only when nameSwitch equals 2; any other value hides it.
        if (data.spareadModule.nameSwitch == 2) {
            cloudGameMultiple10ItemBinderLayout.setTitleText(data.spareadModule.name)
            cloudGameMultiple10ItemBinderLayout.setTitleTextVisibility(View.VISIBLE)
        } else {
            cloudGameMultiple10ItemBinderLayout.setTitleTextVisibility(View.GONE)
        }

        cloudGameMultiple10ItemBinderLayout.setMoreConstraintLayoutClickListener {
            mCloudGameMultiple10ItemBinderClickListener.onMoreClick(data)
        }

        val banner = cloudGameMultiple10ItemBinderLayout.banner
        val list = data.spareadModuleGame
        val adapter = CloudGameMultiple10ItemBinderBannerAdapter(list)
        banner.isAutoLoop(false)
        banner.setAdapter(adapter)
        banner.setBannerGalleryEffect(70, 14)

        // Inside this lambda, data is the clicked page's record and shadows the module parameter;
        // position is unused.
        banner.setOnBannerListener { data, position ->
            mCloudGameMultiple10ItemBinderClickListener.onItemClick(data)
        }

        banner.addOnPageChangeListener(
            CloudGameMultiple10BannerPageChangeListener(
                adapter
            ) {
                mCloudGameMultiple10ItemBinderClickListener.onItemSelected(it)
            })

    }


    class CloudGameMultiple10BannerPageChangeListener(
        private val adapter: CloudGameMultiple10ItemBinderBannerAdapter,
        private val callback: (data: SpareadRecordListData.SpareadRecord) -> Unit
    ) : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        /**
         * Refreshes the newly selected page first, then forwards its record only when position is
         * below the adapter's itemCount, so an out-of-range position still refreshes but sends no
         * callback.
         */
        override fun onPageSelected(position: Int) {
            adapter.notifyItemChanged(position)
            if (position < adapter.itemCount) {
                val data = adapter.getData(position)
                callback.invoke(data)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }

    /**
     * Sends the banner's current record through onItemSelected and then the module's full game
     * list through onGameListShow; both happen only when the current index is below the banner
     * adapter's realCount.
     */
    fun reportCurrentGames() {
        val cloudGameMultiple10ItemBinderLayout =
            viewHolder?.itemView as CloudGameMultiple10ItemBinderLayout
        val index = cloudGameMultiple10ItemBinderLayout.banner.currentItem
        if (index < cloudGameMultiple10ItemBinderLayout.banner.adapter.realCount) {
            (cloudGameMultiple10ItemBinderLayout.banner.adapter?.getData(index) as SpareadRecordListData.SpareadRecord?)?.let {
                mCloudGameMultiple10ItemBinderClickListener.onItemSelected(it)
            }

            var spareadId: Int
            var spareadModelId: Int
            val gameIds = ArrayList<Int>()
            val names = ArrayList<String>()
            val spareadModuleGame = currentData?.spareadModuleGame
            spareadId = 0
            spareadModelId = 0
            // Ids and names keep list order, while spareadId and spareadModelId end with the last
            // game's values: games with spareadId 3 then 4 report 4. A null or empty list reports
            // 0, 0 and empty lists.
            spareadModuleGame?.forEach {
                spareadId = it.spareadId
                spareadModelId = it.spareadModelId
                gameIds.add(it.game.id)
                names.add(it.game.name)
            }
            mCloudGameMultiple10ItemBinderClickListener.onGameListShow(spareadId, spareadModelId, gameIds, names)
        }
    }


    interface CloudGameMultiple10ItemBinderClickListener {

        fun onMoreClick(data: CloudGameMultiple10Data)

        fun onItemClick(data: SpareadRecordListData.SpareadRecord)

        fun onItemSelected(data: SpareadRecordListData.SpareadRecord)

        /**
         * @param spareadId 服务器获取推广编号
         * @param spareadMouldId 对应模块
         */
        fun onGameListShow(
            spareadId: Int,
            spareadMouldId: Int,
            gameIds: List<Int>,
            names: List<String>
        )
    }

}
