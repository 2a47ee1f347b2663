/*
 * Binds a home-feed module that lists its games in a vertical child RecyclerView with a see-more
 * entry, and reports which of those games are on screen. convert sets the optional header and
 * title, rebuilds the child list through setupChildList and forwards clicks to the
 * CloudGameMultiple4ItemBinderClickListener. reportVisibleItems does not use a holder. It reads
 * the binding kept by onCreateDataBinding, so it works on the last inflated row and does nothing
 * until one exists.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple4Data
import com.dravovel.mobileirdc.databinding.ItemCloudGame4Binding
import com.dravovel.mobileirdc.ui.view.CloudGameMultiple4ChildAdapterItemDecoration
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CloudGameMultiple4ItemBinder(private val mCloudGameMultiple4ItemBinderClickListener: CloudGameMultiple4ItemBinderClickListener) :
    QuickDataBindingItemBinder<CloudGameMultiple4Data, ItemCloudGame4Binding>() {
    /**
     * This is set each time onCreateDataBinding inflates a row. With several rows it points at the
     * newest, which is not necessarily the one most recently passed to convert.
     */
    private var binding: ItemCloudGame4Binding? = null

    override fun convert(
        holder: BinderDataBindingHolder<ItemCloudGame4Binding>,
        data: CloudGameMultiple4Data
    ) {
        val dataBinding = holder.dataBinding
        dataBinding.setData(data)
        // nameSwitch 2 shows both header and title; any other value hides both with GONE.
        if (data.spareadModule.nameSwitch == 2) {
            dataBinding.titleView.text = data.spareadModule.name
            dataBinding.headerView.visibility = View.VISIBLE
            dataBinding.titleView.visibility = View.VISIBLE
        } else {
            dataBinding.headerView.visibility = View.GONE
            dataBinding.titleView.visibility = View.GONE
        }
        dataBinding.titleView.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        val recyclerView = dataBinding.recyclerView
        setupChildList(recyclerView, data.spareadModuleGame)
        // The listener fires first, and then the click is passed to SensorsDataAutoTrackHelper.
        dataBinding.seeMoreView.setOnClickListener {
            mCloudGameMultiple4ItemBinderClickListener.onDataItemClick(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 只上报当前在屏幕上可见的条目
     */
    fun reportVisibleItems() {
        val recyclerView = binding?.recyclerView
        val layoutManager = recyclerView?.layoutManager
        // The check fails when binding or its layout manager is null, since null is not a
        // LinearLayoutManager, and nothing is reported then.
        if(layoutManager is LinearLayoutManager) {
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            val visibleItems = mutableListOf<Int>()
            // With an empty list both positions are RecyclerView.NO_POSITION (-1). The range is
            // then just -1, findViewByPosition returns null and nothing is added.
            for (i in firstVisibleItem..lastVisibleItem) {
                val view = layoutManager.findViewByPosition(i)
                // Only views with some part on screen are kept. For example, if positions 2 to 4
                // are laid out but view 4 has no visible rect, only 2 and 3 are reported.
                val isVisible = view?.getGlobalVisibleRect(Rect()) ?: false
                if (isVisible) {
                    visibleItems.add(i)
                }
            }
            val adapter = recyclerView?.adapter as CloudGameMultiple4ChildAdapter
            val records = adapter.data
            // Both ids come from the first record and fall back to 0 for an empty list; the report
            // is still sent, with empty lists.
            val spareadId = records.firstOrNull()?.spareadId ?: 0
            val spareadModelId = records.firstOrNull()?.spareadModelId ?: 0
            val gameIds = mutableListOf<Int>()
            val gameNames = mutableListOf<String>()
            val showH5Urls = mutableListOf<String>()
            visibleItems.forEach {
                val record = records[it]
                gameIds.add(record.game.id)
                gameNames.add(record.game.name)
                showH5Urls.add(record.showH5Url)
            }
            mCloudGameMultiple4ItemBinderClickListener.onRankingReport(spareadId, spareadModelId, gameIds, gameNames, showH5Urls)
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCloudGame4Binding {
        this.binding = ItemCloudGame4Binding.inflate(layoutInflater, parent, false)
        return this.binding!!
    }

    private fun setupChildList(
        recyclerView: RecyclerView, records: List<SpareadRecord>
    ) {
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        // Rows are bound repeatedly, so the decoration is added only when none exists; otherwise
        // spacing would stack on each bind.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(CloudGameMultiple4ChildAdapterItemDecoration())
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Each bind replaces the old adapter with a fresh one over a copy of the records, which
        // resets the child list.
        val cloudGameMultipleChildAdapter = CloudGameMultiple4ChildAdapter(records.toMutableList())
        cloudGameMultipleChildAdapter.animationEnable = false
        cloudGameMultipleChildAdapter.setOnItemClickListener { adapter, _, position ->
            val itemData = adapter.data[position] as SpareadRecord
            mCloudGameMultiple4ItemBinderClickListener.onRecordClick(itemData)
        }
        recyclerView.adapter = cloudGameMultipleChildAdapter
    }

    interface CloudGameMultiple4ItemBinderClickListener {
        fun onRecordClick(spareadRecord: SpareadRecord)
        fun onBannerRecordClick(spareadRecord: SpareadRecord, index: Int)
        fun onDataItemClick(data: CloudGameMultiple4Data)
        fun onRankingReport(
            spareadId: Int,
            spareadModelId: Int,
            gameIds: List<Int>,
            gameNames: List<String>,
            showH5Urls: List<String>
        )
    }
}
