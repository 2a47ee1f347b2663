/*
 * Lists purchasable cards for a queue-payment panel, showing each card's image, name, description
 * and price. The first row also shows a yellow tag, and the selected row gets a 2 dp yellow stroke
 * over a white rounded background. A full bind styles by layout position. setSelectedPosition
 * sends payloads that make the payload convert repaint only the backgrounds of the old and new
 * rows. The list starts empty and selection starts at 0.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.timmy.customlayout.Stroke
import com.timmy.customlayout.shapeRectangle
import com.timmy.customlayout.dpToPxFloat
import com.timmy.customlayout.dpToPx

/**
 * Built over an empty mutable list, so selectedItem throws until data with at least one entry is
 * set.
 */
class QueueItemCardPayBottomRecyclerViewAdapter :
    BaseQuickAdapter<UseCardData, BaseViewHolder>(
        R.layout.item_queue_item_card_bottom_fast_queue,
        ArrayList()
    ) {

    /**
     * An index into data, not adjusted when data changes; it must stay below the data size for
     * selectedItem to work.
     */
    private var selectedPosition = 0

    /**
     * Integer payloads that the payload convert matches by value; they are public, unlike the
     * selection index.
     */
    val selectPayload = 1
    val deselectPayload = 2

    val selectedItem: UseCardData
        get() = data[selectedPosition]

    override fun convert(holder: BaseViewHolder, item: UseCardData) {
        // 获取视图控件
        val rootLayout = holder.getView<View>(R.id.item_root_layout)
        val tag = holder.getView<TextView>(R.id.tv_item_card_tag)

        // 设置根布局背景
        val background = GradientDrawable().apply {
            shape = shapeRectangle
            setColor(ContextCompat.getColor(context, R.color.white))
            cornerRadius = 10.dpToPx().toFloat()
        }
        rootLayout.background = background
        // Glide loads the image asynchronously into this view, and shows the launcher icon while
        // loading and if loading fails.
        val cardImage = holder.getView<ImageView>(R.id.iv_item_card)

        // 设置卡片图片
        Glide.with(context)
            .load(item.image)
            .placeholder(R.mipmap.ic_launcher)
            .error(R.mipmap.ic_launcher)
            .into(cardImage)

        tag.setTextColor(ContextCompat.getColor(context, R.color.color_824a0e))
        // The tag depends only on layout position, so it marks whatever card is first. The else
        // branch hides it again on holders recycled from row 0.
        when (holder.layoutPosition) {
            0 -> {
                val tagBackground = GradientDrawable().apply {
                    shape = shapeRectangle
                    setColor(ContextCompat.getColor(context, R.color.color_ffd321))
                    // The eight values are x/y radius pairs for the top-left, top-right,
                    // bottom-right and bottom-left corners. So the top-right and bottom-left
                    // corners get 10 dp curves and the other two stay square.
                    cornerRadii = intArrayOf(0, 0, 10, 10, 0, 0, 10, 10).map { it.dpToPx().toFloat() }.toFloatArray()
                }
                tag.background = tagBackground
                tag.visibility = View.VISIBLE
            }
            else -> {
                tag.visibility = View.GONE
            }
        }





        // Compared with the layout position, so a full bind and the payload path agree on which
        // row is highlighted.
        if (holder.layoutPosition == selectedPosition) {
            // 选中状态
            val selectedBackground = GradientDrawable().apply {
                shape = shapeRectangle
                setColor(ContextCompat.getColor(context, R.color.white))
                cornerRadius = 10.dpToPx().toFloat()
                val config = Stroke(2, "#FFD321")
                setStroke(
                    config.width.dpToPx(),
                    Color.parseColor(config.color),
                    config.dashWidth.dpToPxFloat(),
                    config.dashGap.dpToPxFloat()
                )
            }
            rootLayout.background = selectedBackground
        } else {
            // 未选中状态：白色背景
            val unselectedBackground = GradientDrawable().apply {
                shape = shapeRectangle
                setColor(ContextCompat.getColor(context, R.color.white))
                cornerRadius = 10.dpToPx().toFloat()
                // 无边框
            }
            rootLayout.background = unselectedBackground
        }

        // 卡片名称
        holder.getView<TextView>(R.id.tv_item_card_name).apply {
            text = item.name
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        }

        // 卡片描述
        holder.getView<TextView>(R.id.tv_item_card_description).apply {
            text = item.detail
            textSize = 11f
            setTextColor(ContextCompat.getColor(context, R.color.color_9e))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)

        }

        // 卡片价格
        holder.getView<TextView>(R.id.tv_item_card_price).apply {
            // Shows the yuan sign before cost_gold_count, so a value of 30 displays as "¥30".
            text = "¥" + item.cost_gold_count
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.color_f7b500))
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)

        }

    }

    override fun convert(
        holder: BaseViewHolder,
        item: UseCardData,
        payloads: List<Any>
    ) {
        // Each Int payload replaces only the root background, leaving the image, tag and texts
        // from the last full bind in place; payloads of other types are ignored.
        super.convert(holder, item, payloads)
        payloads.forEach { payload ->
            if (payload is Int) {
                val rootLayout = holder.getView<View>(R.id.item_root_layout)
                when (payload) {
                    selectPayload -> {
                        // 选中状态
                        rootLayout.background = GradientDrawable().apply {
                            shape = shapeRectangle
                            setColor(ContextCompat.getColor(context, R.color.white))
                            cornerRadius = 10.dpToPx().toFloat()
                            val config = Stroke(2, "#FFD321")
                            setStroke(
                                config.width.dpToPx(),
                                Color.parseColor(config.color),
                                config.dashWidth.dpToPxFloat(),
                                config.dashGap.dpToPxFloat()
                            )
                        }
                    }
                    deselectPayload -> {
                        // 取消选中：恢复未选中背景（白色，无边框）
                        rootLayout.background = GradientDrawable().apply {
                            shape = shapeRectangle
                            setColor(ContextCompat.getColor(context, R.color.white))
                            cornerRadius = 10.dpToPx().toFloat()
                        }
                    }
                }
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        // Choosing the already-selected row returns early, so no payload is sent.
        if (position == selectedPosition) return

        val oldPosition = selectedPosition

        // The old row is deselected and the new one selected before the index is stored;
        // RecyclerView rebinds later, so any full rebind already sees the new index. For example,
        // moving from 0 to 2 repaints rows 0 and 2 only.
        notifyItemChanged(oldPosition, deselectPayload)
        notifyItemChanged(position, selectPayload)
        selectedPosition = position
    }
}
