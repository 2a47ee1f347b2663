package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The video of an evaluation, with the video's url loaded as its cover until it plays.
 */
class TopicVideo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs) {

    /** Shows placeholder while the cover at url loads. */
    fun loadCoverImage(url: String, placeholder: Int) {
        val cover = ImageView(context)
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context).load(url).placeholder(placeholder).into(cover)
        thumbImageView = cover
    }
}
