/*
 * Binds one home-list card that shows a grid of module game records in a nested RecyclerView,
 * optionally with one extra record injected from outside. convert picks the layout by channel: the
 * test-channel path shows a two-column grid of at most four source records under a fixed title,
 * the other path a three-column grid of at most six with an optional module title. Both paths pass
 * their records through injectSpareadRecord, which reads the record and flag stored earlier by the
 * SpareadRecordCallback methods, so those calls only show after the next bind. The holder created
 * last is kept so reportVisibleGames can later read its inner grid and send the on-screen records
 * to the listener's reportExposure.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple9Data
import com.dravovel.mobileirdc.ui.view.CloudGameMultiple9ItemBinderLayout

/**
 * Serves both as the item binder for CloudGameMultiple9Data and as the SpareadRecordCallback that
 * stores what to inject; every click and exposure report goes to the single listener passed in.
 */
class CloudGameMultiple9ItemBinder(private val mCloudGameMultiple1ItemBinder1ClickListener: ClickListener) :
    BaseItemBinder<CloudGameMultiple9Data, BaseViewHolder>(), SpareadRecordCallback {

    /**
     * Receives the card's "more" tap, a tap on one inner record, and the exposure report assembled
     * in reportVisibleGames.
     */
    interface ClickListener {
        fun onMoreClick(data: CloudGameMultiple9Data)
        fun onItemClick(data: SpareadRecordListData.SpareadRecord)
        fun reportExposure(
            spareadId: Int,
            spareadModelId: Int,
            gamesIds: List<Int>,
            gameNames: List<String>,
            gameImages: List<String>
        )
    }

    /** 注入到列表中的额外记录 */
    var spareadRecord: SpareadRecordListData.SpareadRecord? = null

    /** 是否需要外露注入的记录 */
    var spareadVisible: Boolean = false

    private fun setNewDurationPackageData(
        holder: BaseViewHolder,
        data: CloudGameMultiple9Data
    ) {
        // Beyond four records only the first four are kept, so injection here always appends,
        // since index 5 cannot exist. Example: 7 records plus an active injected record give 4 + 1
        // = 5 cells; 3 records give 4.
        val games = if (data.spareadModuleGame.size > 4) {
            data.spareadModuleGame.subList(0, 4)
            injectSpareadRecord(data.spareadModuleGame.subList(0, 4) as MutableList<SpareadRecordListData.SpareadRecord>)
        } else {
            injectSpareadRecord(data.spareadModuleGame as MutableList<SpareadRecordListData.SpareadRecord>)
        }

        (holder.itemView as CloudGameMultiple9ItemBinderLayout).apply {
            hideMoreViews()
            setTitleText("1元体验专区")
            setTitleTextVisibility(View.VISIBLE)
            setMoreConstraintLayoutClickListener {
                mCloudGameMultiple1ItemBinder1ClickListener.onMoreClick(data)
            }
            recyclerView.apply {
                setHasFixedSize(true)
                // The item view is reused across binds, so the layout manager and decoration are
                // set only once; adding a decoration on every bind would stack the offsets.
                if (layoutManager == null) {
                    layoutManager = GridLayoutManager(this@CloudGameMultiple9ItemBinder.context, 2)
                }
                if (itemDecorationCount == 0) {
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            // Even positions form the left column with 16dp outside and 4.5dp
                            // inside, odd positions mirror that, so the gap between the two
                            // columns is 9dp; every cell gets 10dp below.
                            when (parent.getChildLayoutPosition(view) % 2) {
                                0 -> {
                                    outRect.left = ConvertUtils.dp2px(16f)
                                    outRect.right = ConvertUtils.dp2px(4.5f)
                                }

                                1 -> {
                                    outRect.left = ConvertUtils.dp2px(4.5f)
                                    outRect.right = ConvertUtils.dp2px(16f)
                                }
                            }
                            outRect.bottom = ConvertUtils.dp2px(10f)
                        }
                    })
                }
                (adapter as? CloudGameMultiple9ItemBinderChildRecyclerViewAdapter).apply {
                    // On the first bind a new adapter is made whose click handler reads
                    // adapter.data at tap time, so it still finds the right record after later
                    // setList calls replace the list.
                    if (this == null) {
                        adapter = CloudGameMultiple9ItemBinderChildRecyclerViewAdapter(games.toMutableList())
                            .also { adapter ->
                                adapter.setOnItemClickListener { _, _, position: Int ->
                                    val item =
                                        adapter.data[position] as SpareadRecordListData.SpareadRecord
                                    mCloudGameMultiple1ItemBinder1ClickListener.onItemClick(item)
                                }
                            }
                    } else {
                        // Reused adapter: the new records replace the old list instead of creating
                        // another adapter and listener.
                        this.setList(games)
                    }
                }
            }
        }
    }

    /** 开关打开且有注入记录时，替换第 6 项或追加到列表末尾 */
    private fun injectSpareadRecord(
        originalSource: MutableList<SpareadRecordListData.SpareadRecord>
    ): MutableList<SpareadRecordListData.SpareadRecord> {
        // A local copy of the property lets the null check smart-cast, and the check and the
        // insert see the same value.
        val spareadRecord = spareadRecord
        return if (spareadVisible && spareadRecord != null) {
            // Index 5 is the sixth item. A list of 6 or more keeps its size, with the sixth slot
            // replaced. A shorter list grows by one. A copy of the list passed in is changed and
            // returned.
            val result = originalSource.toMutableList()
            if (result.size >= 6) {
                result[5] = spareadRecord
            } else {
                result.add(spareadRecord)
            }
            result
        } else {
            originalSource
        }
    }

    private fun setOldDurationPackageData(
        holder: BaseViewHolder,
        data: CloudGameMultiple9Data
    ) {
        // Example: 8 records are cut to 6, and an active injected record then takes the sixth
        // cell, leaving 6; 4 records with an injected one become 5.
        val games = if (data.spareadModuleGame.size > 6) {
            data.spareadModuleGame.subList(0, 6)
            injectSpareadRecord(data.spareadModuleGame.subList(0, 6) as MutableList<SpareadRecordListData.SpareadRecord>)
        } else {
            injectSpareadRecord(data.spareadModuleGame as MutableList<SpareadRecordListData.SpareadRecord>)
        }

        (holder.itemView as CloudGameMultiple9ItemBinderLayout).apply {
            // A nameSwitch of 2 shows the module name as title; any other value hides the title
            // with GONE, so it takes no space.
            if (data.spareadModule.nameSwitch == 2) {
                setTitleText(data.spareadModule.name)
                setTitleTextVisibility(View.VISIBLE)
            } else {
                setTitleTextVisibility(View.GONE)
            }
            setMoreConstraintLayoutClickListener {
                mCloudGameMultiple1ItemBinder1ClickListener.onMoreClick(data)
            }
            recyclerView.apply {
                setHasFixedSize(true)
                if (layoutManager == null) {
                    layoutManager = GridLayoutManager(this@CloudGameMultiple9ItemBinder.context, 3)
                }
                if (itemDecorationCount == 0) {
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            // Three columns: the left column gets 15dp on its outer side, the
                            // middle 9dp on both sides, the right 15dp on its outer side; every
                            // cell gets 10dp below.
                            when (parent.getChildLayoutPosition(view) % 3) {
                                0 -> {
                                    outRect.left = ConvertUtils.dp2px(15f)
                                }

                                1 -> {
                                    outRect.left = ConvertUtils.dp2px(9f)
                                    outRect.right = ConvertUtils.dp2px(9f)
                                }

                                2 -> {
                                    outRect.right = ConvertUtils.dp2px(15f)
                                }
                            }
                            outRect.bottom = ConvertUtils.dp2px(10f)
                        }
                    })
                }
                (adapter as? CloudGameMultiple9ItemBinderChildRecyclerViewAdapter).apply {
                    if (this == null) {
                        adapter = CloudGameMultiple9ItemBinderChildRecyclerViewAdapter(games.toMutableList())
                            .also { adapter ->
                                adapter.setOnItemClickListener { _, _, position: Int ->
                                    val item =
                                        adapter.data[position] as SpareadRecordListData.SpareadRecord
                                    mCloudGameMultiple1ItemBinder1ClickListener.onItemClick(item)
                                }
                            }
                    } else {
                        this.setList(games)
                    }
                }
            }
        }
    }

    /**
     * Only stores the record; the grid shows it after the next convert of this binder.
     */
    override fun onRecordClick(record: SpareadRecordListData.SpareadRecord?) {
        spareadRecord = record
    }

    /**
     * Only stores the flag; with false, injectSpareadRecord returns the records unchanged on the
     * next bind.
     */
    override fun onFlagChanged(visible: Boolean) {
        spareadVisible = visible
    }

    /**
     * Holder most recently made by onCreateViewHolder; reportVisibleGames reads only this one, and
     * it stays null until the first holder is created.
     */
    private var lastHolder: BaseViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(CloudGameMultiple9ItemBinderLayout(context)).apply {
            lastHolder = this
        }
    }

    /**
     * ChannelManager.isTestChannel() picks which setter fills the holder; both use the same view,
     * so a grid keeps the layout manager and decoration from its first bind.
     */
    override fun convert(holder: BaseViewHolder, data: CloudGameMultiple9Data) {
        if (ChannelManager.isTestChannel()) {
            setNewDurationPackageData(holder, data)
        } else {
            setOldDurationPackageData(holder, data)
        }
    }

    /**
     * Returns without reporting when no holder exists yet or its grid has no GridLayoutManager;
     * otherwise collects the adapter positions from first to last visible and reports the records
     * at those positions.
     */
    fun reportVisibleGames() {
        val layoutManager =
            (lastHolder?.itemView as? CloudGameMultiple9ItemBinderLayout)?.recyclerView?.layoutManager as? GridLayoutManager
                ?: return

        // 获取第一个和最后一个可见项的位置
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // 创建一个空的索引列表
        val visibleIndexes = mutableListOf<Int>()

        // 遍历 RecyclerView 中的可见项，检查它们是否至少有一部分在屏幕上可见
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            val view = layoutManager.findViewByPosition(i)
            // getGlobalVisibleRect is true when any part of the view is on screen, so partly shown
            // cells are counted.
            if (view?.getGlobalVisibleRect(Rect()) == true) {
                visibleIndexes.add(i)
            }
        }
        val adapter =
            (lastHolder?.itemView as? CloudGameMultiple9ItemBinderLayout)?.recyclerView?.adapter as? CloudGameMultiple9ItemBinderChildRecyclerViewAdapter
        // Records with no game or a game id of 0 are left out of the id list, while names and
        // images get an empty-string fallback for each visible index.
        val gamesIds = visibleIndexes.map { index ->
            adapter?.data?.get(index)?.game?.id ?: 0
        }.filterNot {
            it == 0
        }
        val gameNames = visibleIndexes.map { index ->
            adapter?.data?.get(index)?.game?.name ?: ""
        }
        val gameImages = visibleIndexes.map { index ->
            adapter?.data?.get(index)?.showH5Url ?: ""
        }
        // Both ids come from the first record of the whole grid, not from a visible one, and fall
        // back to 0 when the adapter is missing or empty.
        val spareadId = adapter?.data?.firstOrNull()?.spareadId ?: 0
        val spareadModelId = adapter?.data?.firstOrNull()?.spareadModelId ?: 0
        mCloudGameMultiple1ItemBinder1ClickListener.reportExposure(
            spareadId,
            spareadModelId,
            gamesIds,
            gameNames,
            gameImages
        )
    }
}
