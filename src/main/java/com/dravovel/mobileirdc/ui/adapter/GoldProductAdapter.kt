/*
 * Shows gold-coin products as selectable cards, where one position at a time gets a pale fill and
 * a 2 dp stroke and the rest are plain white. A full bind chooses the style by comparing the
 * holder's layout position with selectedPosition and also restyles both text fields.
 * setSelectedPosition sends integer payloads, so the payload convert repaints only the backgrounds
 * of the old and new rows. Selection starts at 0, so the first product appears selected until
 * changed.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.timmy.customlayout.Stroke
import com.timmy.customlayout.shapeRectangle
import com.timmy.customlayout.dpToPxFloat
import com.timmy.customlayout.dpToPx

class GoldProductAdapter :
    BaseQuickAdapter<ProductData, BaseViewHolder>(R.layout.item_gold_product) {

    /**
     * An index into data that is not adjusted when data changes; selectedItem needs at least
     * selectedPosition + 1 entries or the list access throws.
     */
    private var selectedPosition = 0

    /**
     * Sent as payloads through notifyItemChanged and matched by value in the payload convert; the
     * values only need to differ from each other.
     */
    private val selectPayload = 1
    private val deselectPayload = 2

    override fun convert(holder: BaseViewHolder, item: ProductData) {
        // Layout position, not the item, decides the selected style, so the highlight follows the
        // index rather than the product.
        val position = holder.layoutPosition

        // 设置根布局背景
        val rootLayout = holder.getView<View>(R.id.item_root_layout)
        val background = GradientDrawable().apply {
            shape = shapeRectangle
            cornerRadius = 5.dpToPx().toFloat()
        }


        if (position == selectedPosition) {
            background.setColor(ContextCompat.getColor(rootLayout.context, R.color.color_fff9e2))

            // Width 2 is in dp and goes through dpToPx; the dash width and gap are read from the
            // Stroke object and converted the same way.
            val config = Stroke(2, "#F9D64A")

            background.setStroke(
                config.width.dpToPx(),
                Color.parseColor(config.color),
                config.dashWidth.dpToPxFloat(),
                config.dashGap.dpToPxFloat()
            )
        } else {
            // 未选中状态：白色背景
            background.setColor(
                ContextCompat.getColor(
                    rootLayout.context,
                    R.color.white
                )
            )
        }

        rootLayout.background = background
        // 金币数量
        holder.getView<TextView>(R.id.tv_gold_count).apply {
            text = item.goldCoin.toString()
            setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            textSize = 16f
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        }

        // 价格
        holder.getView<TextView>(R.id.tv_gold_price).apply {
            // The yuan sign is prepended to the string form of product_price, so a price of 6
            // shows "¥6".
            text = "¥" + item.product_price
            setTextColor(ContextCompat.getColor(context, R.color.color_87))
            textSize = 13f
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)

        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ProductData,
        payloads: List<Any>
    ) {
        // Each Int payload swaps only the background, leaving the text from the last full bind;
        // payloads of other types are ignored.
        super.convert(holder, item, payloads)
        payloads.forEach { payload ->
            if (payload is Int) {
                val rootLayout = holder.getView<View>(R.id.item_root_layout)
                when (payload) {
                    selectPayload -> {
                        // 选中状态
                        rootLayout.background = GradientDrawable().apply {
                            shape = shapeRectangle
                            cornerRadius = 5.dpToPx().toFloat()
                            setColor(ContextCompat.getColor(context, R.color.color_fff9e2))
                            val config = Stroke(2, "#F9D64A")

                            setStroke(
                                config.width.dpToPx(),
                                Color.parseColor(config.color),
                                config.dashWidth.dpToPxFloat(),
                                config.dashGap.dpToPxFloat()
                            )

                        }
                    }

                    deselectPayload -> {
                        // 取消选中状态
                        rootLayout.background = GradientDrawable().apply {
                            shape = shapeRectangle
                            cornerRadius = 5.dpToPx().toFloat()
                            setColor(ContextCompat.getColor(context, R.color.white))
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads data at the current index, so it throws on an empty list.
     */
    val selectedItem: ProductData
        get() = data[selectedPosition]

    fun setSelectedPosition(position: Int) {
        // Selecting the row that is already selected returns early, so no redraw is sent.
        if (position == selectedPosition) return

        val oldPosition = selectedPosition

        // Starting from selection 0, a call with 3 sends deselectPayload to row 0 and
        // selectPayload to row 3, then stores 3. RecyclerView rebinds on its next layout pass, so
        // a full rebind that replaces a payload bind sees the new index and styles both rows the
        // same way.
        notifyItemChanged(oldPosition, deselectPayload)
        notifyItemChanged(position, selectPayload)
        selectedPosition = position

    }
}
