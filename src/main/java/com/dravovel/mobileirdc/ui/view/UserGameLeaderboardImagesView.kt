/*
 * Draws a row of overlapping circular avatars from a list of image paths, each a 24dp round image
 * with a white 1dp border. Each image is shifted 14dp further right than the one before, so
 * neighbours overlap by 10dp. Earlier images get higher elevation, so they are drawn on top.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.wrap_content

import me.jessyan.autosize.utils.AutoSizeUtils

class UserGameLeaderboardImagesView(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        layout_width = wrap_content
        layout_height = 24
    }

    /**
     * Views are added without removing existing ones, so a second call stacks new avatars over the
     * old ones.
     */
    fun loadImages(imagePathList: List<String>) {
        val borderWidth = AutoSizeUtils.dp2px(context, 1f)

        imagePathList.forEachIndexed { index, imagePath ->
            val image = RoundedImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                setOval(true)
                setBorderColor(ContextCompat.getColor(context, R.color.white))
                setBorderWidth(borderWidth.toFloat())
                layoutParams = LayoutParams(
                    AutoSizeUtils.dp2px(context, 24f),
                    AutoSizeUtils.dp2px(context, 24f)
                ).apply {
                    // The offset grows with index: the third image (index 2) starts 28dp from the
                    // left edge.
                    marginStart = AutoSizeUtils.dp2px(context, 14f) * index
                }
                // Elevation counts down from the list size, so three images get 3, 2 and 1, and
                // the first is drawn on top.
                elevation = (imagePathList.size - index).toFloat()
            }
            addView(image)
            Glide.with(context)
                .load(imagePath)
                .error(R.mipmap.img_user_avatar)
                .into(image)
        }
    }
}
