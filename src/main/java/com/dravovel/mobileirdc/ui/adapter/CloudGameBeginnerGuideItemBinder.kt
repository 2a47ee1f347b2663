/*
 * Renders a beginner-guide module as a two-column grid of games inside a parent list, and sends
 * game taps and game lists out through the Listener. Each bind stores the data in
 * beginnerGuideData, builds a fresh child adapter, and calls dispatchGameList only when the
 * companion flag moduleInView is set. The companion fields are shared by every binder instance. So
 * reportExposure must run before a bind for that bind to report, and dispatchGameList always
 * reports whichever data was bound most recently.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.entity.CloudGameBeginnerGuideData
import com.dravovel.mobileirdc.databinding.ItemCloudGame2Binding
import com.dravovel.mobileirdc.ui.view.CloudGameMultiple2ChildAdapterItemDecoration

class CloudGameBeginnerGuideItemBinder(private val mCloudGameBeginnerGuideItemBinderListener: Listener) :
    QuickDataBindingItemBinder<CloudGameBeginnerGuideData, ItemCloudGame2Binding>() {

    companion object {
        /**
         * Shared by all binder instances; dispatchGameList passes it through unchanged as the
         * selection argument.
         */
        var currentSelection = 0
        /**
         * Serves both as the module id that reportExposure matches and as the type value sent with
         * every game-list report.
         */
        const val GUIDE_TYPE = 100001

        /** Whether the guide module was among the modules that last came into view. */
        var moduleInView = false

        /**
         * Overwrites the flag on every call, so reportExposure(100001) sets it true and a later
         * reportExposure(5) sets it false again.
         */
        fun reportExposure(moduleId: Int) {
            moduleInView = moduleId == GUIDE_TYPE
        }
    }

    /**
     * One binder serves every holder, so this holds only the data from the latest convert call.
     */
    var beginnerGuideData: CloudGameBeginnerGuideData? = null

    override fun convert(
        holder: BinderDataBindingHolder<ItemCloudGame2Binding>,
        data: CloudGameBeginnerGuideData
    ) {
        // Stored before the dispatch below, because dispatchGameList reads this field rather than
        // the data parameter.
        beginnerGuideData = data
        holder.dataBinding.freeTryText.text = "免费试玩"
        holder.dataBinding.freeTryText.typeface =
            Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        holder.dataBinding.hintView.visibility = View.GONE
        val child = data.beginnerGuideData
        setupRecycler(holder.dataBinding.recyclerView, child.toMutableList())
        if (moduleInView) {
            dispatchGameList()
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCloudGame2Binding {
        return ItemCloudGame2Binding.inflate(layoutInflater, parent, false)
    }

    private fun setupRecycler(
        recycler: RecyclerView,
        list: List<SpareadGame>
    ) {
        recycler.setHasFixedSize(true)
        recycler.isNestedScrollingEnabled = false

        // Holders are reused, so without this check each rebind would stack another decoration and
        // add its spacing again.
        if (recycler.itemDecorationCount == 0) {
            recycler.addItemDecoration(CloudGameMultiple2ChildAdapterItemDecoration())
        }

        val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        recycler.layoutManager = layoutManager

        // A new adapter is built on every bind from a mutable copy of the games, so the child list
        // does not share the source list.
        val adapter = CloudGameMultipleBeginnerGuideChildAdapter(list).apply {
            animationEnable = false
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as SpareadGame
                mCloudGameBeginnerGuideItemBinderListener.onGameClicked(item)
            }
        }
        recycler.adapter = adapter
    }

    /**
     * 把当前数据中的游戏 id 和名称通过 Listener 回传。
     */
    fun dispatchGameList() {
        val ids = ArrayList<Int>()
        val names = ArrayList<String>()
        // With no data bound yet, both lists stay empty but the callback still fires; ids and
        // names keep the same order, index for index.
        beginnerGuideData?.beginnerGuideData?.forEach {
            ids.add(it.id)
            names.add(it.name)
        }
        mCloudGameBeginnerGuideItemBinderListener.onGameListReady(currentSelection, GUIDE_TYPE, ids, names)
    }

    /**
     * Listener：Binder 对外通信接口
     */
    interface Listener {
        /**
         * 当 binder 生成好 gameIds / gameNames 后回调此方法
         * @param selection 当前选中项（currentSelection）
         * @param guideType 固定值（GUIDE_TYPE）
         * @param gameIds 游戏 id 列表
         * @param gameNames 游戏名称列表
         */
        fun onGameListReady(
            selection: Int,
            guideType: Int,
            gameIds: List<Int>,
            gameNames: List<String>
        )

        /**
         * 当用户点击某个游戏后回调
         */
        fun onGameClicked(game: SpareadGame)
    }
}
