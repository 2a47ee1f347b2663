/*
 * Binds a home-feed module that shows its games in a banner, and reports those games for
 * analytics. convert stores the bound data in itemData, sets the optional title and builds the
 * banner. Both of the banner's click paths end at the CloudGameMultiple3ItemBinderClickListener
 * passed in. reportBannerGames later reads itemData, so it reflects whichever item was bound last
 * and needs at least one convert to report anything.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple3Data
import com.dravovel.mobileirdc.databinding.ItemCloudGame3Binding

class CloudGameMultiple3ItemBinder(
    private val lifecycleOwner: LifecycleOwner,
    private val mCloudGameMultiple3ItemBinderClickListener: CloudGameMultiple3ItemBinderClickListener
) : QuickDataBindingItemBinder<CloudGameMultiple3Data, ItemCloudGame3Binding>() {

    /**
     * convert overwrites this on each bind, so it holds only the last bound item. It stays null
     * until the first bind, and reportBannerGames then sends zeros and empty lists.
     */
    var itemData: CloudGameMultiple3Data? = null

    override fun convert(
        holder: BinderDataBindingHolder<ItemCloudGame3Binding>,
        data: CloudGameMultiple3Data
    ) {
        this.itemData = data

        val dataBinding = holder.dataBinding
        dataBinding.setData(data)
        // The title shows only when nameSwitch equals 2; any other value hides it with GONE, so it
        // takes no space.
        if (data.spareadModule.nameSwitch == 2) {
            dataBinding.titleView.text = data.spareadModule.name
            dataBinding.titleView.visibility = View.VISIBLE
        } else {
            dataBinding.titleView.visibility = View.GONE
        }
        dataBinding.titleView.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        val spareadModuleGame = data.spareadModuleGame
        val bannerAdapter = CloudGameType3BannerAdapter(spareadModuleGame,
            object : CloudGameType3BannerAdapter.CloudGameType3ChildClickListener {
                override fun onChildClick(spareadRecord: SpareadRecord, index: Int) {
                    // Child clicks are forwarded only for games whose status is 4; the
                    // whole-banner listener below forwards every record without this check.
                    if (spareadRecord.game.status == 4) {
                        mCloudGameMultiple3ItemBinderClickListener.onBannerRecordClick(spareadRecord, index)
                    }
                }
            }
        )
        // A new adapter is built on every bind and replaces the previous one rather than updating
        // it.
        dataBinding.banner.addBannerLifecycleObserver(this.lifecycleOwner)
        dataBinding.banner.setAdapter(bannerAdapter)
        dataBinding.banner.isAutoLoop(false)
        dataBinding.banner.setLoopTime(3000)
        dataBinding.banner.setBannerGalleryEffect(26,10)
        // The banner hands its item back untyped, so it is cast to SpareadRecord, which assumes
        // the adapter holds only those records.
        dataBinding.banner.setOnBannerListener { data, position ->
            this.mCloudGameMultiple3ItemBinderClickListener.onRecordClick(data as SpareadRecordListData.SpareadRecord)
        }
    }

    fun reportBannerGames() {
        var spareadId = 0
        var spareadModelId = 0
        val gameIds = mutableListOf<Int>()
        val gameNames = mutableListOf<String>()
        // spareadId and spareadModelId are overwritten for each record, so the last record's
        // values are sent; for example, records with spareadId 7, 7, 9 report 9.
        itemData?.spareadModuleGame?.forEach {
            spareadId = it.spareadId
            spareadModelId = it.spareadModelId
            gameIds.add(it.game.id)
            gameNames.add(it.game.name)
        }
        mCloudGameMultiple3ItemBinderClickListener.onRankingReport(spareadId, spareadModelId, gameIds, gameNames)
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCloudGame3Binding {
        return ItemCloudGame3Binding.inflate(layoutInflater, parent, false)
    }

    interface CloudGameMultiple3ItemBinderClickListener {
        fun onRecordClick(spareadRecord: SpareadRecord)
        fun onBannerRecordClick(spareadRecord: SpareadRecord, index: Int)
        fun onRankingReport(spareadId: Int, spareadModelId: Int, gameIds: List<Int>, gameNames: List<String>)
    }
}
