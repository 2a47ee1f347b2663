/*
 * Binds one banner page whose data is a drawable resource id, loading it through Glide at full
 * screen size and setting it as the ImageView's background rather than its image source.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Priority
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dravovel.mobileirdc.R
import com.zhpan.bannerview.BaseViewHolder

class WelcomeViewHolder(itemView: View) : BaseViewHolder<Int>(itemView) {

    // Puts the loaded drawable in as the view's background instead of its image content.
    class BackgroundTarget(private val imageView: ImageView) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            imageView.background = resource
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    override fun bindData(data: Int, position: Int, pageSize: Int) {
        val imageView = findView(R.id.imageview) as ImageView
        // Width and height come from the whole screen, not from the ImageView's measured size, so
        // Glide decodes every page to screen pixels; data goes straight to load as a resource id.
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        com.bumptech.glide.Glide.with(itemView.context)
            .load(data)
            .priority(Priority.HIGH)
            .override(width, height)
            .into(BackgroundTarget(imageView))
    }
}
