/*
 * Renders ProductData items as priced cards in a RecyclerView, with one position, held in
 * selectedPosition, drawn with a dark thick border and dark header while the others get a thin
 * grey border and grey header. The full convert builds each card from scratch (border, header text
 * and background, price, original price) and picks the look by comparing the holder's layout
 * position with selectedPosition. setSelectedPosition sends unselectedPayload to the old row and
 * selectedPayload to the new one, and the payload convert repaints only the border and header
 * colors of those rows. getSelectedItem reads the item at the stored position.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.timmy.customlayout.Stroke
import com.timmy.customlayout.dp

/**
 * The list starts empty, so rows appear only once data is supplied; every row inflates
 * item_queue_vip_product, and both convert methods look up item_root_layout, tv_product_time,
 * tv_product_price and tv_product_old_price by id.
 */
class QueueSVipProductPayBottomRecyclerViewAdapter : BaseQuickAdapter<ProductData, BaseViewHolder>(R.layout.item_queue_vip_product, ArrayList()) {

    /**
     * No bounds check is made on this value: getSelectedItem indexes data with it directly, and
     * convert only compares it with layout positions.
     */
    private var selectedPosition = 0 // 初始化默认选中，此处0为第1个item
    val selectedPayload = 1 // 选中状态的 Payload(部分刷新)
    /**
     * Must differ from selectedPayload, because the payload convert tells the two states apart
     * only by comparing Int values.
     */
    val unselectedPayload = 2

    /**
     * Full bind that chooses selected or unselected styling from holder.layoutPosition ==
     * selectedPosition at bind time; its colors must match the two payload branches below, or a
     * card would look different after a partial rebind than after a full one.
     */
    override fun convert(holder: BaseViewHolder, item: ProductData) {

        // 设置外层线条背景色
        // 创建一个GradientDrawable对象
        val rootView = holder.getView<View>(R.id.item_root_layout)
        // A new drawable is built on every bind instead of changing the old background, so a
        // recycled holder never reuses a previous row's stroke.
        val drawable = GradientDrawable()
        // 设置圆角大小
        drawable.cornerRadius = 7.dp.toFloat()
        // 设置外层描边
        if (holder.layoutPosition == selectedPosition) {
            // Selected border: width 2 in #4C4E5C; width, dash width and dash gap from Stroke all
            // go through dp, the width as an Int and the dash values as floats, before reaching
            // setStroke.
            val stroke = Stroke(2, "#4C4E5C")
            drawable.setStroke(
                stroke.width.dp, Color.parseColor(stroke.color), stroke.dashWidth
                    .dp.toFloat(), stroke.dashGap.dp.toFloat()
            )
        } else {
            // Unselected border is width 1 in light grey, so selection changes the border's
            // thickness as well as its color.
            val stroke = Stroke(1, "#D7D8DD")
            drawable.setStroke(
                stroke.width.dp, Color.parseColor(stroke.color), stroke.dashWidth
                    .dp.toFloat(), stroke.dashGap.dp.toFloat()
            )
        }
        // 将GradientDrawable设置为根布局的background
        rootView.background = drawable


        // 标头
        val plansInfoView = holder.getView<TextView>(R.id.tv_product_time)
        // 设置描述文字
        plansInfoView.text = item.describe
        // The 15 is in sp, the unit TextView.setTextSize(float) uses.
        plansInfoView.setTextSize(15f)
        // 设置字体颜色
        if (holder.layoutPosition == selectedPosition) {
            // Selected header text is color_eed4a6 on the dark color_4c4e5c background set below;
            // unselected is color_35 on color_d7d8dd.
            plansInfoView.setTextColor(
                ContextCompat.getColor(
                    plansInfoView.context,
                    R.color.color_eed4a6
                )
            )
        } else {
            plansInfoView.setTextColor(
                ContextCompat.getColor(
                    plansInfoView.context,
                    R.color.color_35
                )
            )
        }
        // 设置字体
        plansInfoView.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        // 设置背景颜色
        // 创建一个GradientDrawable对象
        val plansInfoDrawable = GradientDrawable()
        // 设置圆角大小
        plansInfoDrawable.cornerRadii = floatArrayOf(7.dp.toFloat(), 7.dp.toFloat(), 7.dp.toFloat(), 7.dp.toFloat(), 0.dp.toFloat(), 0.dp.toFloat(), 0.dp.toFloat(), 0.dp.toFloat())
        // 设置背景颜色
        if (holder.layoutPosition == selectedPosition) {
            // The cornerRadii array above gives x/y pairs for top-left, top-right, bottom-right
            // and bottom-left, so only the header's top corners are rounded by 7, matching the
            // card's top, and its bottom edge stays square.
            plansInfoDrawable.setColor(
                ContextCompat.getColor(
                    plansInfoView.context,
                    R.color.color_4c4e5c
                )
            )
        } else {
            plansInfoDrawable.setColor(
                ContextCompat.getColor(
                    plansInfoView.context,
                    R.color.color_d7d8dd
                )
            )
        }
        // 将GradientDrawable设置为标头的background
        plansInfoView.background = plansInfoDrawable


        // 设置货币符号和商品价格
        val mMoney = holder.getView<TextView>(R.id.tv_product_price)
        // Builds one spannable of two bold runs in color_4c4e5c, the sign at 12 sp and the price
        // at 24 sp, and create() writes it into mMoney; a product_price whose string form is 30
        // shows as ¥30 with a smaller sign.
        SpanUtils.with(mMoney)
            .append("¥")
            .setFontSize(12, true)
            .setForegroundColor(ContextCompat.getColor(mMoney.getContext(), R.color.color_4c4e5c))
            .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
            .append(item.product_price.toString())
            .setFontSize(24, true)
            .setForegroundColor(ContextCompat.getColor(mMoney.getContext(), R.color.color_4c4e5c))
            .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
            .create()

        // 设置原价信息
        if(item.originalPrice.isNotEmpty()) {
            // When originalPrice is empty this whole block is skipped; otherwise a value of 68 is
            // shown as 原价¥68 at 12 sp in color_87.
            val oldPriceView = holder.getView<TextView>(R.id.tv_product_old_price)
            oldPriceView.text = "原价¥${item.originalPrice}"
            oldPriceView.setTextSize(12f)
            oldPriceView.setTextColor(
                ContextCompat.getColor(
                    oldPriceView.context,
                    R.color.color_87
                )
            )
            oldPriceView.setTypeface(Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL))
        }
    }

    // 以下代码为变更选中状态及部分刷新
    override fun convert(
        holder: BaseViewHolder,
        item: ProductData,
        payloads: List<Any>,
    ) {
        // super runs first; the loop then applies each payload in the order delivered and ignores
        // non-Int entries, so if several notifications are merged for one holder the last one it
        // recognizes wins, for example [2, 1] leaves the card selected.
        super.convert(holder, item, payloads)
        payloads.forEach { payload ->
            if (payload is Int) {
                // This branch and the selected one repaint only the border, the header background
                // and the header text color; the description, price and original price keep what
                // the last full bind set.
                if (payload == unselectedPayload) {
                    // 更改外层线条背景色
                    // 获取根布局
                    val rootView = holder.getView<View>(R.id.item_root_layout)
                    // 创建一个GradientDrawable对象
                    val drawable = GradientDrawable()
                    // 设置圆角大小
                    drawable.cornerRadius = 7.dp.toFloat()
                    // 设置外层描边
                    val stroke = Stroke(1, "#D7D8DD")
                    drawable.setStroke(
                        stroke.width.dp, Color.parseColor(stroke.color), stroke.dashWidth
                            .dp.toFloat(), stroke.dashGap.dp.toFloat()
                    )
                    rootView.background = drawable

                    // 标头
                    val plansInfoView = holder.getView<TextView>(R.id.tv_product_time)
                    // 设置背景颜色
                    // 创建一个GradientDrawable对象
                    val plansInfoDrawable = GradientDrawable()
                    // 设置圆角大小
                    plansInfoDrawable.cornerRadii = floatArrayOf(7.dp.toFloat(), 7.dp.toFloat(), 7.dp.toFloat(), 7.dp.toFloat(), 0.dp.toFloat(), 0.dp.toFloat(), 0.dp.toFloat(), 0.dp.toFloat())
                    // 设置背景颜色
                    plansInfoDrawable.setColor(
                        ContextCompat.getColor(
                            plansInfoView.context,
                            R.color.color_d7d8dd
                        )
                    )
                    // 将GradientDrawable设置为标头的background
                    plansInfoView.background = plansInfoDrawable

                    plansInfoView.setTextColor(
                        ContextCompat.getColor(
                            plansInfoView.context,
                            R.color.color_35
                        )
                    )
                } else if (payload == selectedPayload) {
                    // 更改外层线条背景色
                    // 获取根布局
                    val rootView = holder.getView<View>(R.id.item_root_layout)
                    // 创建一个GradientDrawable对象
                    val drawable = GradientDrawable()
                    // 设置圆角大小
                    drawable.cornerRadius = 7.dp.toFloat()
                    // 设置外层描边
                    val stroke = Stroke(2, "#4C4E5C")
                    drawable.setStroke(
                        stroke.width.dp, Color.parseColor(stroke.color), stroke.dashWidth
                            .dp.toFloat(), stroke.dashGap.dp.toFloat()
                    )
                    rootView.background = drawable

                    // 顶部信息描述
                    val plansInfoView = holder.getView<TextView>(R.id.tv_product_time)
                    // 设置背景颜色
                    // 创建一个GradientDrawable对象
                    val plansInfoDrawable = GradientDrawable()
                    // 设置圆角大小
                    plansInfoDrawable.cornerRadii = floatArrayOf(7.dp.toFloat(), 7.dp.toFloat(), 7.dp.toFloat(), 7.dp.toFloat(), 0.dp.toFloat(), 0.dp.toFloat(), 0.dp.toFloat(), 0.dp.toFloat())
                    // 设置背景颜色
                    plansInfoDrawable.setColor(
                        ContextCompat.getColor(
                            plansInfoView.context,
                            R.color.color_4c4e5c
                        )
                    )
                    // 将GradientDrawable设置为标头的background
                    plansInfoView.background = plansInfoDrawable

                    // 顶部信息描述字体颜色
                    plansInfoView.setTextColor(
                        ContextCompat.getColor(
                            plansInfoView.context,
                            R.color.color_eed4a6
                        )
                    )
                }
            }
        }
    }

    // 根据选中position获取选中的数据
    fun getSelectedItem(): ProductData {
        // The list must hold an item at selectedPosition; on an empty list the default 0 makes
        // this indexing throw IndexOutOfBoundsException.
        return data[selectedPosition]
    }

    // 设置选中position并更新ui
    fun setSelectedPosition(position: Int) {
        // Re-selecting the current position does nothing. Moving from 0 to 2 notifies row 0 with
        // unselectedPayload and row 2 with selectedPayload, repainting just those two rows. The
        // field is updated after both calls because the payload branches never read it, while any
        // full rebind runs on a later layout pass and sees the new value.
        val currentSelectedPosition = selectedPosition
        if (position != currentSelectedPosition) {
            notifyItemChanged(currentSelectedPosition, unselectedPayload)
            notifyItemChanged(position, selectedPayload)
            selectedPosition = position
        }
    }

}
