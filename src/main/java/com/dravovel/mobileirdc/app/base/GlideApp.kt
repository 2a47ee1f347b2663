package com.dravovel.mobileirdc.app.base

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The entry that Glide's annotation processor would generate (GlideApp); it hands on to Glide. */
object GlideApp {
    @JvmStatic
    fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)
}
