package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** The splash ad's video player: the standard player, placed in the splash layout. */
class SplashADVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs)
