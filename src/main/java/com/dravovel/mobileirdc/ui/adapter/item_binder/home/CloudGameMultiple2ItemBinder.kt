/*
 * Binds one home-feed module: the title shows only when the module's nameSwitch is 2, the more
 * button shows only when there are more than four games, and a nested two-column grid lists at
 * most the first six game records. Taps on the more button, on a record and on a record's start
 * view go to the ClickListener given at construction. Each convert call stores its data in
 * currentData, which reportGameShow reads later, so a report reflects whichever item was bound
 * last.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple2Data
import com.dravovel.mobileirdc.databinding.ItemCloudGame2Binding
import com.dravovel.mobileirdc.ui.view.CloudGameMultiple2ChildAdapterItemDecoration

/**
 * 首页游戏推广模块列表项.
 */
class CloudGameMultiple2ItemBinder(private val clickListener: ClickListener) :
    QuickDataBindingItemBinder<CloudGameMultiple2Data, ItemCloudGame2Binding>() {
    /**
     * Replaced with a new child adapter on every bind, so it refers only to the grid bound last.
     */
    private var childAdapter: CloudGameMultiple2ChildAdapter? = null
    /**
     * Null until the first bind; with several items on screen it holds only the last one bound.
     */
    var currentData: CloudGameMultiple2Data? = null

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemCloudGame2Binding {
        return ItemCloudGame2Binding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderDataBindingHolder<ItemCloudGame2Binding>,
        data: CloudGameMultiple2Data,
    ) {
        currentData = data

        holder.dataBinding.data = data
        // Any value other than 2 hides the title with GONE, so it takes no space in the layout.
        if (data.spareadModule.nameSwitch == 2) {
            holder.dataBinding.tvTitle.text = data.spareadModule.name
            holder.dataBinding.tvTitle.visibility = View.VISIBLE
        } else {
            holder.dataBinding.tvTitle.visibility = View.GONE
        }
        holder.dataBinding.tvTitle.typeface =
            Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)

        holder.dataBinding.btnMore.setOnClickListener {
            clickListener.onItemDetailClick(data)
        }

        // With 4 games the button is hidden; with 5 it shows, although the grid below can show up
        // to 6.
        if (data.spareadModuleGame.size <= 4) {
            holder.dataBinding.btnMore.visibility = View.GONE
        } else {
            holder.dataBinding.btnMore.visibility = View.VISIBLE
        }
        val recyclerView = holder.dataBinding.recyclerView
        setupGameList(recyclerView, data.spareadModuleGame)
    }

    private fun setupGameList(view: RecyclerView, list: List<SpareadRecordListData.SpareadRecord>) {
        view.setHasFixedSize(true)
        view.isNestedScrollingEnabled = false
        // A recycled RecyclerView keeps its decorations, so without this check each rebind would
        // add another one.
        if (view.itemDecorationCount == 0) {
            view.addItemDecoration(CloudGameMultiple2ChildAdapterItemDecoration())
        }

        // Two columns means six records fill three rows.
        view.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)

        // 最多取前 6 个, 不足时使用完整列表
        var tempList = list
        // subList(0, 6) throws when the list has fewer than six entries, and the catch then keeps
        // the list as it was; for example, 3 records stay 3.
        tempList = try {
            tempList.subList(0, 6)
        } catch (e: Throwable) {
            tempList
        }
        childAdapter = CloudGameMultiple2ChildAdapter(tempList.toMutableList()).apply {
            animationEnable = false
            // position indexes the trimmed list the adapter holds, so it always matches the record
            // that was tapped.
            setOnItemClickListener { adapter, _, position ->
                clickListener.onRecordClick(adapter.data[position] as SpareadRecordListData.SpareadRecord)
            }

            // Only the cd_start_game view is handled; child clicks with any other id do nothing.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.cd_start_game) {
                    val record = adapter.data[position] as SpareadRecordListData.SpareadRecord
                    // A start tap launches a playable record. Status 4 is a game still open for
                    // booking, which has nothing to start.
                    if (record.game.status != 4) {
                        // 子游戏启动
                        clickListener.onStartGameClick(record, position)
                    }
                }
            }
        }
        view.adapter = childAdapter
    }

    /**
     * 上报游戏展示.
     */
    fun reportGameShow() {
        LogUtils.w("game_show", "CloudGameMultiple2ItemBinder展示:${currentData?.spareadModule}---${currentData?.spareadModuleGame}")
        // Each loop pass overwrites these, so the last record's ids are sent, or 0 when there are
        // no records.
        var spareadId = 0
        var spareadModelId = 0
        val ids = mutableListOf<Int>()
        val names = mutableListOf<String>()
        // Reports every record in the module, not only the up to six shown in the grid.
        currentData?.spareadModuleGame?.forEach {
            spareadId = it.spareadId
            spareadModelId = it.spareadModelId
            ids.add(it.game.id)
            names.add(it.game.name)
        }
        // Called even when currentData is null, in which case both lists are empty.
        clickListener.onGameListLoaded(spareadId, spareadModelId, ids, names)
    }

    /**
     * Detail, record and start callbacks fire from bound views; onGameListLoaded fires only from
     * reportGameShow.
     */
    interface ClickListener {
        fun onItemDetailClick(data: CloudGameMultiple2Data)

        fun onRecordClick(rsp: SpareadRecordListData.SpareadRecord)

        /**
         * position is the index within the trimmed child list, not within the module's full list.
         */
        fun onStartGameClick(data: SpareadRecordListData.SpareadRecord, position: Int)

        /**
         * 游戏列表加载展示.
         * @param spareadId 推广位id
         * @param spareadModelId 推广分组id
         * @param gameIds 游戏id列表
         * @param gameNames 游戏名称列表
         */
        fun onGameListLoaded(spareadId: Int, spareadModelId: Int, gameIds: List<Int>, gameNames: List<String>)
    }
}
