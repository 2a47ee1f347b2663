package com.dravovel.mobileirdc.ui.view.skeleton

import android.view.View

/**
 * Entry point of the skeleton screen: Skeleton.bind(view).load(layout)...show() puts a placeholder
 * layout in the view's place until hide() is called.
 */
object Skeleton {
    @JvmStatic
    fun bind(view: View): SkeletonScreen.Builder = SkeletonScreen.Builder(view)
}
