/*
 * Shows ProductData items as priced cards in a RecyclerView, with the position held in
 * selectedPosition drawn with a gold border and gold header while the others get a grey border and
 * grey header of the same width. The full convert builds the whole card (border, header, price and
 * original price) and picks the look by comparing the holder's layout position with
 * selectedPosition. setSelectedPosition sends unselectedPayload to the old row and selectedPayload
 * to the new one, and the payload convert then swaps only the border and header background colors.
 * getSelectedItem returns the item at the stored position.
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
 * The adapter starts with an empty list and inflates item_queue_vip_product for each row; both
 * convert methods reach the same four views by id.
 */
class QueueVipProductPayBottomRecyclerViewAdapter :
    BaseQuickAdapter<ProductData, BaseViewHolder>(R.layout.item_queue_vip_product, ArrayList()) {

    /**
     * Compared with layout positions in convert and used directly as an index in getSelectedItem;
     * nothing keeps it within the size of data.
     */
    private var selectedPosition = 0 // 初始化默认选中，此处0为第1个item
    val selectedPayload = 1 // 选中状态的 Payload(部分刷新)
    /**
     * Its only job is to differ from selectedPayload; the payload convert matches on the Int value
     * alone.
     */
    val unselectedPayload = 2

    /**
     * Full bind; the selected styling depends only on holder.layoutPosition == selectedPosition,
     * and the colors here must match the payload branches so a card looks the same after a partial
     * or a full rebind.
     */
    override fun convert(holder: BaseViewHolder, item: ProductData) {

        // 设置外层线条背景色
        // 创建一个GradientDrawable对象
        val rootView = holder.getView<View>(R.id.item_root_layout)
        // A fresh drawable per bind keeps recycled holders from carrying another row's border.
        val drawable = GradientDrawable()
        // 设置圆角大小
        drawable.cornerRadius = 7.dp.toFloat()
        // 设置外层描边
        if (holder.layoutPosition == selectedPosition) {
            // Selected border is width 2 in #F5D9A4; width and dash values pass through dp before
            // setStroke.
            val stroke = Stroke(2, "#F5D9A4")
            drawable.setStroke(
                stroke.width.dp, Color.parseColor(stroke.color), stroke.dashWidth
                    .dp.toFloat(), stroke.dashGap.dp.toFloat()
            )
        } else {
            // Unselected border has the same width 2 as the selected one, so only its color
            // changes.
            val stroke = Stroke(2, "#D7D8DD")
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
        // Header text always uses color_35 in sp size 15, whether or not the card is selected.
        plansInfoView.textSize = 15f
        // 设置字体颜色
        plansInfoView.setTextColor(
            ContextCompat.getColor(
                plansInfoView.context,
                R.color.color_35
            )
        )
        // 设置字体
        plansInfoView.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        // 设置背景颜色
        // 创建一个GradientDrawable对象
        val plansInfoDrawable = GradientDrawable()
        // 设置圆角大小
        plansInfoDrawable.cornerRadii = floatArrayOf(
            7.dp.toFloat(),
            7.dp.toFloat(),
            7.dp.toFloat(),
            7.dp.toFloat(),
            0.dp.toFloat(),
            0.dp.toFloat(),
            0.dp.toFloat(),
            0.dp.toFloat()
        )
        // 设置背景颜色
        if (holder.layoutPosition == selectedPosition) {
            // The cornerRadii array above rounds only the top-left and top-right corners by 7, its
            // x/y pairs running clockwise from top-left; the selected header fill is color_f5d9a4,
            // the unselected one color_d7d8dd.
            plansInfoDrawable.setColor(
                ContextCompat.getColor(
                    plansInfoView.context,
                    R.color.color_f5d9a4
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

        // Two bold runs in color_d6a13d, the ¥ sign at 12 sp and the price at 24 sp; create() puts
        // the result into mMoney, so a product_price printing as 30 appears as ¥30.
        SpanUtils.with(mMoney)
            .append("¥")
            .setFontSize(12, true)
            .setForegroundColor(ContextCompat.getColor(mMoney.getContext(), R.color.color_d6a13d))
            .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
            .append(item.product_price.toString())
            .setFontSize(24, true)
            .setForegroundColor(ContextCompat.getColor(mMoney.getContext(), R.color.color_d6a13d))
            .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
            .create()

        // 设置原价信息
        if (item.originalPrice.isNotEmpty()) {
            // A value of 68 is shown as 原价¥68 at 12 sp.
            val oldPriceView = holder.getView<TextView>(R.id.tv_product_old_price)
            oldPriceView.text = "原价¥${item.originalPrice}"
            oldPriceView.textSize = 12f
            oldPriceView.typeface =
                Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
        } else {
            // Clearing the text keeps a recycled holder from showing the original price of the
            // item it was last bound to.
            holder.getView<TextView>(R.id.tv_product_old_price).text = ""
        }
    }

    // 以下代码为变更选中状态及部分刷新
    override fun convert(
        holder: BaseViewHolder,
        item: ProductData,
        payloads: List<Any>
    ) {
        // After super, every Int payload is applied in delivery order and other types are skipped,
        // so merged notifications such as [2, 1] end in the selected look.
        super.convert(holder, item, payloads)
        payloads.forEach { payload ->
            if (payload is Int) {
                // Neither branch changes the header text color, which agrees with the full bind
                // using color_35 for every header; only the border and header background are
                // swapped.
                if (payload == unselectedPayload) {
                    // 更改外层线条背景色
                    // 获取根布局
                    val rootView = holder.getView<View>(R.id.item_root_layout)
                    // 创建一个GradientDrawable对象
                    val drawable = GradientDrawable()
                    // 设置圆角大小
                    drawable.cornerRadius = 7.dp.toFloat()
                    // 设置外层描边
                    val stroke = Stroke(2, "#D7D8DD")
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
                    plansInfoDrawable.cornerRadii = floatArrayOf(
                        7.dp.toFloat(),
                        7.dp.toFloat(),
                        7.dp.toFloat(),
                        7.dp.toFloat(),
                        0.dp.toFloat(),
                        0.dp.toFloat(),
                        0.dp.toFloat(),
                        0.dp.toFloat()
                    )
                    // 设置背景颜色
                    plansInfoDrawable.setColor(
                        ContextCompat.getColor(
                            plansInfoView.context,
                            R.color.color_d7d8dd
                        )
                    )
                    // 将GradientDrawable设置为标头的background
                    plansInfoView.background = plansInfoDrawable
                } else if (payload == selectedPayload) {
                    // 更改外层线条背景色
                    // 获取根布局
                    val rootView = holder.getView<View>(R.id.item_root_layout)
                    // 创建一个GradientDrawable对象
                    val drawable = GradientDrawable()
                    // 设置圆角大小
                    drawable.cornerRadius = 7.dp.toFloat()
                    // 设置外层描边
                    val stroke = Stroke(2, "#F5D9A4")
                    // Same width as the unselected stroke, so a selection change never shifts the
                    // border's thickness.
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
                    plansInfoDrawable.cornerRadii = floatArrayOf(
                        7.dp.toFloat(),
                        7.dp.toFloat(),
                        7.dp.toFloat(),
                        7.dp.toFloat(),
                        0.dp.toFloat(),
                        0.dp.toFloat(),
                        0.dp.toFloat(),
                        0.dp.toFloat()
                    )
                    // 设置背景颜色
                    plansInfoDrawable.setColor(
                        ContextCompat.getColor(
                            plansInfoView.context,
                            R.color.color_f5d9a4
                        )
                    )
                    // 将GradientDrawable设置为标头的background
                    plansInfoView.background = plansInfoDrawable
                }
            }
        }
    }

    // 根据选中position获取选中的数据
    fun getSelectedItem(): ProductData {
        // Throws IndexOutOfBoundsException if data has no item at selectedPosition, as with an
        // empty list and the default 0.
        return data[selectedPosition]
    }

    // 设置选中position并更新ui
    fun setSelectedPosition(position: Int) {
        // A repeated position is ignored. Moving from 1 to 3 repaints only rows 1 and 3, through
        // unselectedPayload and selectedPayload. The field is set after both notifications since
        // the payload branches don't read it, and a full rebind happens on a later layout pass,
        // after the new value is stored.
        val currentSelectedPosition = selectedPosition
        if (position != currentSelectedPosition) {
            notifyItemChanged(currentSelectedPosition, unselectedPayload)
            notifyItemChanged(position, selectedPayload)
            selectedPosition = position
        }
    }
}
