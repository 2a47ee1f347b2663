package com.dravovel.mobileirdc.app.base

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide

/** The entry that Glide's annotation processor would generate (GlideApp): Glide's managers here are ImageRequestManagers. */
object GlideApp {
    @JvmStatic
    fun with(activity: FragmentActivity): ImageRequestManager = Glide.with(activity) as ImageRequestManager
}
