package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The banner's video player: a cover image shown until play starts and a volume switch; the tag and
 * list position that name the playing item are the player's own.
 */
class SampleCoverVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    private val coverImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    var isVolumeOn = false
        private set
    private var volumeSwitchShown = false

    init {
        setThumbImageView(coverImage)
    }

    fun loadCover(url: String, placeholder: Int) {
        Glide.with(context.applicationContext).load(url).placeholder(placeholder).error(placeholder).into(coverImage)
    }

    fun setVolumeSwitchStatus(shown: Boolean) {
        volumeSwitchShown = shown
    }

    fun setVolumeSwitch(on: Boolean) {
        isVolumeOn = on
    }

    /** Stops the video and shows the cover again, as before the first play. */
    fun onVideoReset() {
        release()
    }
}
