/*
 * Styles a game's booking button and fills its booking-count text from the locally stored
 * GameBookingStatusBean for that game id. The button state depends on both Config.deviceToken and
 * the stored status. The count text and optional image sizing run only when a stored record
 * exists.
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
import com.dravovel.mobileirdc.data.model.bean.GameBookingStatusBean
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Updates the booking button and booking count views of a game from its stored booking status.
 */
object CloudGameViewUtils {
    fun changePlayGameView(gameId: Int, tv: TextView, cd: CardView, number: TextView, customIv: ImageView?, context: Context) {
        val beanModel: GameBookingStatusBean? = AppDatabase.getInstance().gameBookingStatusDao().queryGameBookingStatusById(gameId)
        // An empty device token forces the bookable styling even when a stored record says the
        // game is booked.
        if (Config.deviceToken.isEmpty()) {
            tv.text = "预约"
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            cd.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
            cd.isClickable = true
        } else {
            // Only status 1 counts as booked and disables clicks; a missing record or any other
            // status stays bookable.
            if (beanModel?.status == 1) {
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
        // Without a stored record, the count text and image keep whatever they showed before.
        beanModel?.let {
            number.text = if (StringUtils.isEmpty(it.on_line_time)) "敬请期待" else "${it.on_line_time}/已预约${it.virtual_num}"
            customIv?.let { image ->
                val layoutParams = image.layoutParams
                image.background = ContextCompat.getDrawable(context, R.drawable.fillet_new_game_banner)
                // Width is 150dp below one million and 240dp otherwise, but the placeholder check
                // below overrides both, so 2,000,000 bookings with an empty on_line_time gives
                // 90dp.
                if (it.virtual_num < 1000000) {
                    layoutParams.width = AutoSizeUtils.dp2px(context, 150f)
                } else {
                    layoutParams.width = AutoSizeUtils.dp2px(context, 240f)
                }
                if (number.text.toString() == "敬请期待") {
                    layoutParams.width = AutoSizeUtils.dp2px(context, 90f)
                }
                layoutParams.height = AutoSizeUtils.dp2px(context, 24f)
                // Assigning the params back makes the view lay out again with the changed size.
                image.setLayoutParams(layoutParams)
            }

        }
    }
}
