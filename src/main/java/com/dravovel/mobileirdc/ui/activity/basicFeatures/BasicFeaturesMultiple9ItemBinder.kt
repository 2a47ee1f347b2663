/*
 * Binds one multi-game section of the cloud game list, showing a styled title above a vertical
 * nested list of that section's games. convert fills the title and passes the games to
 * setupNestedList. That method configures the inner RecyclerView once and swaps in a fresh child
 * adapter on every bind. Taps on a nested game are forwarded to the itemGameClick callback.
 */
package com.dravovel.mobileirdc.ui.activity.basicFeatures

import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple9Data
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 云游戏列表 - 多个游戏的嵌套列表。
 */
class BasicFeaturesMultiple9ItemBinder(
    private val itemGameClick: (SpareadRecordListData.SpareadRecord) -> Unit
) : BaseItemBinder<CloudGameMultiple9Data, BaseViewHolder>() {

    /**
     * Recycled view holders bring the same RecyclerView back many times, so one-time setup is
     * guarded while the adapter is replaced on each call to show the current section's games.
     */
    private fun setupNestedList(recyclerView: RecyclerView, spareadRecordList: List<SpareadRecordListData.SpareadRecord>) {
        recyclerView.setHasFixedSize(true)

        // The guard stops a rebind from adding another decoration, which would stack the spacing.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Example: with 3 games, positions 0 and 1 get a 19dp bottom gap and position
                    // 2 gets 9dp, and every item gets 15dp on the left and right.
                    val itemPosition = parent.getChildLayoutPosition(view)
                    // the last item gets a smaller bottom spacing
                    val bottom = if (itemPosition != state.itemCount - 1) {
                        dpToPx(19f)
                    } else {
                        ConvertUtils.dp2px(9f)
                    }
                    outRect.set(dpToPx(15f), 0, dpToPx(15f) , bottom)
                }
            })
        }

        // A layout manager is created only on first setup, and it prefetches 4 rows when the
        // nested list is about to come on screen.
        if (recyclerView.layoutManager == null) {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.initialPrefetchItemCount = 4
            recyclerView.layoutManager = layoutManager
        }

        val adapter = BasicFeaturesMultiple4ChildAdapter(spareadRecordList)
        adapter.animationEnable = false
        // The position is looked up in this adapter's own data, so the callback receives the
        // record tapped in this section.
        adapter.setOnItemClickListener { _, _, position ->
            val spareadRecord = adapter.data[position]
            itemGameClick.invoke(spareadRecord)
        }

        recyclerView.adapter = adapter
    }

    /**
     * Goes through AutoSize so the spacing scales with its adapted density.
     */
    private fun dpToPx(dpValue: Float): Int {
        return AutoSizeUtils.dp2px(context, dpValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_basic_skil_cloud_game_9, parent, false)
        return BaseViewHolder(view)
    }

    /**
     * Title text, style and visibility are set on every bind so a recycled view does not keep
     * values from an earlier item.
     */
    override fun convert(holder: BaseViewHolder, data: CloudGameMultiple9Data) {
        val title = holder.getView<TextView>(R.id.text_item_title)
        title.text = data.spareadModule.name
        title.textSize = 17f
        title.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        title.setTextColor(ContextCompat.getColor(title.context, R.color.color_0d))
        title.visibility = View.VISIBLE

        val recyclerViewContent = holder.getView<RecyclerView>(R.id.recycler_view_content)
        setupNestedList(recyclerViewContent, data.spareadModuleGame)
    }
}
