/*
 * Binds a user's card package items to two layouts. Kinds 1, 2, 3 and 5 share item_card_package,
 * which shows a status button, an availability window or detail text, the count, the expiry time
 * and a mask for spent cards. Kind 4 uses item_card_package_cdkey, which shows the redeem code
 * with a copy button. convert branches on the holder's view type. For the status button it calls
 * getUseBtnBg, which in turn uses isValidNow to gray out kind-2 cards when the current hour is
 * outside their window.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.timmy.customlayout.dpf
import com.timmy.customlayout.drawableShape
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CardPackageAdapter : BaseMultiItemQuickAdapter<UseCardData, BaseViewHolder>(ArrayList()) {
    companion object {
        val typePackageOne = 1
        val typePackageTwo = 2
        val typePackageThree = 3
        val typeCdkey = 4
        val typePackageFive = 5

        // The kinds under the names that the card package view model filters by.
        val CARD_KIND_FIRST get() = typePackageOne
        val CARD_KIND_SECOND get() = typePackageTwo
        val CARD_KIND_THIRD get() = typePackageThree
        val CARD_KIND_FOURTH get() = typeCdkey
        val CARD_KIND_FIFTH get() = typePackageFive
    }

    init {
        // Both layouts contain this id, so taps on the use button and on the copy button both
        // reach the adapter's child-click listener.
        addChildClickViewIds(R.id.btn_use_card_package)

        //添加定义布局
        addItemType(typePackageOne, R.layout.item_card_package)
        addItemType(typePackageTwo, R.layout.item_card_package)
        addItemType(typePackageThree, R.layout.item_card_package)
        // Only the code-type item has its own layout; the other four types share one.
        addItemType(typeCdkey, R.layout.item_card_package_cdkey)
        addItemType(typePackageFive, R.layout.item_card_package)
    }

    /**
     * 判断当前卡点是否在时段允许的时间内
     * cardStartTime 开始时间
     * cardEndTime 结束时间
     */
    private fun isValidNow(
        data: UseCardData
    ): Boolean {
        var isValid = false
        val cardStartTime = data.valid_start
        val cardEndTime = data.valid_end
        // The hour comes from the device's default time zone and is compared as 0–23.
        val currentTime = Calendar.getInstance()
        val currentHour = currentTime[Calendar.HOUR_OF_DAY]
        // A start hour greater than the end hour means the window wraps past midnight. For
        // example, start 22 and end 6 is valid at hours 23 and 3, but not at 6 or 12. Otherwise,
        // start 9 and end 18 is valid from 9 through 17. Equal start and end is never valid,
        // because the end hour is exclusive.
        if (cardStartTime > cardEndTime) {
            LogUtils.d(
                "cardStartTime: $cardStartTime cardEndTime: $cardEndTime currentHour: $currentHour"
            )
            if (currentHour >= cardStartTime || currentHour < cardEndTime) {
                isValid = true
            }
        } else {
            if (currentHour >= cardStartTime
                && currentHour < cardEndTime
            ) {
                isValid = true
            }
        }
        return isValid
    }

    override fun convert(holder: BaseViewHolder, item: UseCardData) {
        // The view type decides the branch: types 1, 2, 3 and 5 get the full status layout, and
        // type 4 gets the code layout.
        when (holder.itemViewType) {
            typePackageOne,
            typePackageTwo,
            typePackageThree,
            typePackageFive -> {
                val bgRelativeLl = holder.getView<View>(R.id.item_root_layout)
                val iconRl = holder.getView<View>(R.id.layout_card_package_icon)
                val useBtn = holder.getView<TextView>(R.id.btn_use_card_package)
                val detailTextTv = holder.getView<TextView>(R.id.tv_card_package_detail)
                val cardKind = item.kind

                // New rounded drawables are built on every bind, so a recycled view never carries
                // over another item's background.
                val bgRllbg = GradientDrawable()
                bgRllbg.shape = drawableShape
                bgRllbg.cornerRadius = 7.dpf
                bgRllbg.setColor(Color.parseColor("#FFFFFF"))
                bgRelativeLl.background = bgRllbg

                val btnRlbg = GradientDrawable()
                btnRlbg.shape = drawableShape
                btnRlbg.cornerRadius = 6.dpf
                btnRlbg.setColor(Color.parseColor("#F8F8F8"))
                iconRl.background = btnRlbg

                //卡状态，0可用，1生效中，2已使用，3 已过期
                getUseBtnBg(item, useBtn)

                // By this point getUseBtnBg has already styled the button. This block only sets
                // the label, and any status outside 0–3 clears the text.
                when (item.cardStatus) {
                    0 -> {
                        holder.setText(R.id.btn_use_card_package, "使用")
                    }
                    1 -> {
                        holder.setText(R.id.btn_use_card_package, "生效中")
                    }
                    2 -> {
                        holder.setText(R.id.btn_use_card_package, "已使用")
                    }
                    3 -> {
                        holder.setText(R.id.btn_use_card_package, "已过期")
                    }
                    else -> {
                        holder.setText(R.id.btn_use_card_package, "")
                    }
                }
                //卡包名称
                holder.getView<TextView>(R.id.tv_card_package_name).text = item.name
                detailTextTv?.textSize = 11f //字体大小
                detailTextTv?.setTextColor(ContextCompat.getColor(context, R.color.color_9e));//文字颜色
                // The family string is passed as given; Typeface.create falls back to the default
                // family when no such family exists.
                detailTextTv?.typeface  = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)

                val iconImage = holder.getView<ImageView>(R.id.iv_card_package_icon)
                Glide.with(context).load(item.image).into(iconImage)
                // A usable kind-2 card shows its hour window, zero-padded. For example,
                // valid_start 8 and valid_end 22 reads "可用时段：08:00-22:00". All other cards show
                // their detail text.
                if(cardKind == 2 && item.cardStatus == 0 ){
                    val s1 = String.format("%02d", item.valid_start)
                    val s2 = String.format("%02d", item.valid_end)
                    detailTextTv.text = "可用时段：$s1:00-$s2:00"
                }else{
                    detailTextTv.text = item.detail
                }

                val numMultiText = StringBuilder()
                // The number shown is cardNumber plus one, so cardNumber 0 reads "数量：1张".
                numMultiText.append("数量：" + (item.cardNumber + 1) + "张")
                // Expiry text is added only for usable cards (status 0).
                if (item.cardStatus == 0) {
                    numMultiText.append("    ")
                    val expireTimeStr = item.releaseTime

                    // This is the span from now to releaseTime, measured in whole days. A
                    // releaseTime more than 1000 days ahead is shown as permanent.
                    if (TimeUtils.getTimeSpanByNow(
                            expireTimeStr,
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()),
                            1000 * 60 * 60 * 24
                        ) > 1000L
                    ) {
                        numMultiText.append("永久有效")
                    } else {
                        // When more than 24 hours remain, precision 1 shows only the largest unit,
                        // such as "3天". Otherwise precision 3 shows up to three units, such as
                        // "5小时12分钟3秒". Either way "后到期" is appended.
                        val expireTime =
                            TimeUtils.string2Millis(item.releaseTime, "yyyy-MM-dd HH:mm:ss")

                        if (expireTime - System.currentTimeMillis() > 1000L * 60 * 60 * 24) {
                            numMultiText.append(TimeUtils.getFitTimeSpanByNow(expireTime, 1))
                        } else {
                            numMultiText.append(
                                TimeUtils.getFitTimeSpanByNow(
                                    expireTime,
                                    3
                                )
                            )
                        }
                        numMultiText.append("后到期")
                    }
                }
                holder.setText(R.id.tv_card_package_num, numMultiText.toString())

                // The mask covers used and expired cards (2 and 3); usable and active cards (0 and
                // 1) have it hidden.
                when (item.cardStatus) {
                    0 -> {
                        holder.setVisible(R.id.view_mask, false)
                    }
                    1 -> holder.setVisible(R.id.view_mask, false)
                    2,3 -> {
                        holder.setVisible(R.id.view_mask, true)
                    }
                }
            }
            // Code items ignore cardStatus. The button always reads "复制" on the #F9D64A fill, and
            // the detail line shows the code itself.
            typeCdkey -> {
                val bgRelativeLl = holder.getView<View>(R.id.item_root_layout)
                val iconRl = holder.getView<View>(R.id.layout_card_package_icon)
                val useBtn = holder.getView<TextView>(R.id.btn_use_card_package)
                val detailTextTv = holder.getView<TextView>(R.id.tv_card_package_detail)

                val bgColor = GradientDrawable()
                bgColor.shape = drawableShape
                bgColor.cornerRadius = 7.dpf
                bgColor.setColor(Color.parseColor("#FFFFFF"))
                bgRelativeLl.background = bgColor

                val btnColor = GradientDrawable()
                btnColor.shape = drawableShape
                btnColor.cornerRadius = 7.dpf
                btnColor.setColor(Color.parseColor("#F8F8F8"))
                iconRl.background = btnColor

             // 选中效果
                useBtn.text = "复制"
                // A 15dp corner radius gives the same pill shape that getUseBtnBg uses for usable
                // cards.
                val selectBtnColor = GradientDrawable()
                selectBtnColor.shape = drawableShape
                selectBtnColor.cornerRadius = 15.dpf
                selectBtnColor.setColor(Color.parseColor("#F9D64A"))
                useBtn.background = selectBtnColor
                useBtn.textSize = 12f
                useBtn.setTextColor(ContextCompat.getColor(context, R.color.color_35));
                useBtn.typeface  = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)

                detailTextTv.text = "兑换码: ${item.cdkey}"
                detailTextTv.setTextColor(ContextCompat.getColor(context, R.color.color_9e));//文字颜色
                detailTextTv.textSize = 13f //字体大小

                val iconImage = holder.getView<ImageView>(R.id.iv_card_package_icon)
                Glide.with(context).load(item.image).into(iconImage)

                //卡包名称
                holder.getView<TextView>(R.id.tv_card_package_name).text = item.name
                }
        }
    }



    /**
     * Sets the button's background and text colour from cardStatus; the label is set separately in
     * convert. A usable kind-2 card outside its hour window gets the gray style but still reads
     * "使用". That path returns before the closing size and typeface lines.
     */
    private fun getUseBtnBg(item: UseCardData, view: TextView) {
        when (item.cardStatus) {
            0 -> {
               if (item.kind == 2 && !isValidNow(item)) {  //可用卡 非时间段 （isValidNow返回false 代表不在卡片使用时段内），设置按钮样式为限时段样式
                   val btnColor = GradientDrawable()
                   btnColor.shape = drawableShape
                   btnColor.cornerRadius = 15.dpf
                   btnColor.setColor(Color.parseColor("#F7F8FA"))
                   view.background = btnColor
                   view.setTextColor(ContextCompat.getColor(context, R.color.color_9e))
                   return
                }
                val selectBtnColor = GradientDrawable()
                selectBtnColor.shape = drawableShape
                selectBtnColor.cornerRadius = 15.dpf
                selectBtnColor.setColor(Color.parseColor("#F9D64A"))
                view.background = selectBtnColor
                view.setTextColor(ContextCompat.getColor(context, R.color.color_35))
            }
            // Active cards (status 1) get a gray fill with color_0091ff text.
            1 ->{
                val btnColor = GradientDrawable()
                btnColor.shape = drawableShape
                btnColor.cornerRadius = 15.dpf
                btnColor.setColor(Color.parseColor("#F7F8FA"))
                view.background = btnColor
                view.setTextColor(ContextCompat.getColor(context, R.color.color_0091ff))
            }
            // Used and expired cards share a gray fill with color_9e text, and convert also covers
            // them with view_mask.
            2,3 -> {
                val btnColor = GradientDrawable()
                btnColor.shape = drawableShape
                btnColor.cornerRadius = 15.dpf
                btnColor.setColor(Color.parseColor("#F7F8FA"))
                view.background = btnColor
                view.setTextColor(ContextCompat.getColor(context, R.color.color_9e))
            }
        }

        // This runs for every status except a kind-2 card outside its window, including statuses
        // with no matching branch.
        view.textSize = 12f
        view.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
    }
}
