/*
 * Shows a centered popup announcing a daily sign-in reward built from the EveryDaySignData given
 * at construction. create builds and shows it through XPopup with back-press and outside-tap
 * dismissal turned off, so the timed dismiss posted in initPopupContent is what closes it.
 * initPopupContent reads kind to choose the image, label and color, and shows detail with a plus
 * sign in front.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.EveryDaySignData
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import me.jessyan.autosize.utils.AutoSizeUtils

class SignAwardDialog(context: Context, val everyDaySignData: EveryDaySignData) : CenterPopupView(context) {
    companion object {
        /**
         * 自定义显示

         */
        fun create(context: Context, everyDaySignData: EveryDaySignData): SignAwardDialog {
            // Back presses and outside taps cannot close the popup, and the 600 ms scale-and-fade
            // animation plays when it appears.
            return XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .animationDuration(600)
                .asCustom(SignAwardDialog(context, everyDaySignData)).show() as SignAwardDialog
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_sign_award

    override fun getMaxWidth(): Int {
        // Width is capped at 239 dp, converted to pixels by AutoSizeUtils, so the popup stays
        // narrow on wide screens.
        return AutoSizeUtils.dp2px(context, 239f)
    }

    override fun initPopupContent() {
        val kind = everyDaySignData.kind
        val tvAwardCardName = findViewById<TextView>(R.id.tv_award_card_name)
        val tvAwardCardInfo = findViewById<TextView>(R.id.tv_award_card_info)

        // Each family name is passed as one string; if Android finds no matching family it falls
        // back to its default typeface with the requested style.
        tvAwardCardName.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        tvAwardCardInfo.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)

        // Only kinds 1 and 3 are styled, and any other kind keeps the layout's own image and text.
        // For kind 1 with detail 30, the info line reads +30 in color_fbe205 at 29 sp.
        when (kind) {
            1 -> {//时长卡
                findViewById<ImageView>(R.id.iv_award).setImageResource(R.mipmap.img_sign_award_card_2)

                tvAwardCardName.text = "时长卡"
                tvAwardCardName.setTextColor(ContextCompat.getColor(tvAwardCardName.context, R.color.color_fbe205))
                tvAwardCardName.textSize = 16f

                tvAwardCardInfo.text = "+" + everyDaySignData.detail
                tvAwardCardInfo.setTextColor(ContextCompat.getColor(tvAwardCardInfo.context, R.color.color_fbe205))
                tvAwardCardInfo.textSize = 29f
            }
            3 -> {//秒进卡
                findViewById<ImageView>(R.id.iv_award).setImageResource(R.mipmap.img_sign_award_card_1)

                tvAwardCardName.text = "秒进卡"
                tvAwardCardName.setTextColor(ContextCompat.getColor(tvAwardCardName.context, R.color.color_05fbb5))
                tvAwardCardName.textSize = 16f

                tvAwardCardInfo.text = "+" + everyDaySignData.detail
                tvAwardCardInfo.setTextColor(ContextCompat.getColor(tvAwardCardInfo.context, R.color.color_05fbb5))
                tvAwardCardInfo.textSize = 29f
            }
        }
        // dismiss runs 3000 ms after this method, whether or not the user does anything.
        postDelayed({ dismiss() }, 3000)
    }


}
