/*
 * Sets a game's booking button and release badge from the stored booking record for that game id
 * and from whether Config.token is empty. updateBanner reads the record once. It picks the
 * button's label, colors and clickability from the token and the record's status. It then uses the
 * same record to fill the number text and size the optional image view.
 */
package com.dravovel.mobileirdc.app.utils

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.Config
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 游戏预约控件展示
 */
object BookingBannerHelper {

    fun updateBanner(id:Int,tv:TextView,cd:CardView,number:TextView,view: ImageView?,context: Context) {
        val gameBooking = AppDatabase.getInstance().gameBookingStatusDao()
            .getBookingStatusByGameId(id)
        val token = Config.token
        // 设置预约背景颜色
        if (token.isEmpty()){
            tv.text = "预约"
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            cd.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
            cd.isClickable = true
        }else{
            // Only status 1 counts as booked; a missing record or any other status falls through
            // to the bookable style.
            if (gameBooking != null && gameBooking!!.status == 1) {
                tv.text = "已预约"
                tv.setTextColor(ContextCompat.getColor(context, R.color.color_9e))
                cd.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_10_black))
                cd.isClickable = false

            } else {
                tv.text = "预约"
                tv.setTextColor(ContextCompat.getColor(context, R.color.color_0d))
                cd.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
                cd.isClickable = true

            }
        }
        // With no record, number and view keep whatever text and size they already had.
        if (gameBooking != null) {
            number.text = if (StringUtils.isEmpty(gameBooking.on_line_time)) {
                "敬请期待"
            } else {
                "${gameBooking.on_line_time}/已预约${gameBooking.virtual_num}"
            }
            view?.let {
                val layoutParams = it.layoutParams
                it.background = ContextCompat.getDrawable(context, R.drawable.fillet_new_game_banner)
                // The width follows virtual_num, so 999999 gives 150dp and 1000000 gives 240dp.
                layoutParams.width = if (gameBooking.virtual_num < 1000000) AutoSizeUtils.dp2px(context, 150f) else AutoSizeUtils.dp2px(context, 240f)
                // This compares against the literal set above, so the placeholder case overrides
                // either width with 90dp; the two strings must stay identical.
                if (number.text.toString()=="敬请期待"){
                    layoutParams.width = AutoSizeUtils.dp2px(context, 90f)
                }
                layoutParams.height = AutoSizeUtils.dp2px(context, 24f)
                it.layoutParams = layoutParams
            }

        }
    }

}
