package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.makeramen.roundedimageview.RoundedImageView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * A row of users' pictures (BookingSuccessDialog shows the players who booked the game). With the
 * flag set, each picture overlaps the one before it by half.
 */
class FlowImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var overlap = false

    fun setFlag(flag: Boolean) {
        overlap = flag
    }

    /** Shows one picture per url, each sizeDp square, cut to a circle when oval is true. */
    fun setImageUrls(urls: List<String>, sizeDp: Int, oval: Boolean) {
        removeAllViews()
        val size = AutoSizeUtils.dp2px(context, sizeDp.toFloat())
        urls.forEachIndexed { index, url ->
            val image = RoundedImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setOval(oval)
                layoutParams = LayoutParams(size, size).apply {
                    if (overlap && index > 0) marginStart = -size / 2
                }
            }
            addView(image)
            Glide.with(context).load(url).error(R.mipmap.img_user_avatar).into(image)
        }
    }
}
