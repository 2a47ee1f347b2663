/*
 * Shows a placeholder in a view's slot. show() puts a frame holding the inflated layout and a
 * half-transparent, rotated colour band at the view's index in its parent, with the view's layout
 * params, then starts an endless animator that slides the band across. hide() stops the animator
 * and puts the view back at the frame's index. The Builder collects the layout, colour, duration
 * and angle, and its show() builds and shows in one step.
 */
package com.dravovel.mobileirdc.ui.view.skeleton

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

/**
 * Replaces the bound view in its parent with the skeleton layout, with a shimmer of the given
 * colour sweeping across it at the given angle; hide() puts the bound view back.
 */
class SkeletonScreen private constructor(private val builder: Builder) {

    private val target = builder.view
    private var skeletonView: View? = null
    private var animator: ObjectAnimator? = null

    fun show(): SkeletonScreen {
        // A view without a parent is left alone, and a later hide() then does nothing.
        val parent = target.parent as? ViewGroup ?: return this
        val context = target.context
        val frame = FrameLayout(context)
        frame.addView(LayoutInflater.from(context).inflate(builder.layoutRes, frame, false))
        val shimmer = View(context)
        shimmer.setBackgroundColor(ContextCompat.getColor(context, builder.colorRes))
        shimmer.rotation = builder.angle.toFloat()
        shimmer.alpha = 0.5f
        frame.addView(shimmer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val index = parent.indexOfChild(target)
        frame.layoutParams = target.layoutParams
        parent.removeView(target)
        parent.addView(frame, index)
        skeletonView = frame
        // The band starts one screen width left of its place and ends one width right; on a 1080
        // px screen with the default 1000 ms it moves 2160 px per second, then restarts.
        animator = ObjectAnimator.ofFloat(shimmer, View.TRANSLATION_X, -context.resources.displayMetrics.widthPixels.toFloat(),
            context.resources.displayMetrics.widthPixels.toFloat()).apply {
            duration = builder.duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        return this
    }

    fun hide() {
        // Returns when no skeleton is showing, so a second hide() changes nothing.
        val frame = skeletonView ?: return
        animator?.cancel()
        val parent = frame.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(frame)
        parent.removeView(frame)
        parent.addView(target, index)
        skeletonView = null
    }

    class Builder(internal val view: View) {
        @LayoutRes
        internal var layoutRes = 0
        @ColorRes
        internal var colorRes = android.R.color.white
        internal var duration = 1000L
        internal var angle = 20

        fun load(@LayoutRes layoutRes: Int) = apply { this.layoutRes = layoutRes }
        fun duration(duration: Int) = apply { this.duration = duration.toLong() }
        fun color(@ColorRes colorRes: Int) = apply { this.colorRes = colorRes }
        fun angle(angle: Int) = apply { this.angle = angle }
        fun show(): SkeletonScreen = SkeletonScreen(this).show()
    }
}
