/*
 * Builds the floating widget by inflating a layout with a cover image and a close button into the
 * draggable base view. The close button forwards to the listener given at construction, and Glide
 * loads the cover from a string source. Two helpers snap the view to the nearer side with a fixed
 * inward offset. The touch override returns true so the base class's drag and click handling
 * receives the whole gesture.
 */
package com.dravovel.mobileirdc.ui.view.floatview

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R

@SuppressLint("ViewConstructor")
class FloatView(
    context: Context,
    private val closeListener: OnCloseFloatViewListener
) : FloatBaseView(context, null) {

    interface OnCloseFloatViewListener {
        fun onClose()
    }

    private val closeButton: ImageView
    private val coverImage: ImageView
    /**
     * A separate id-to-view map; the two overrides below use it instead of the base class cache.
     */
    private var cachedViews: MutableMap<Int, View> = mutableMapOf()

    init {
        View.inflate(context, R.layout.view_floating, this)
        coverImage = findViewById(R.id.iv_cover)
        closeButton = findViewById(R.id.float_close)
        closeButton.setOnClickListener {
            closeListener.onClose()
        }
    }

    override fun clearViews() {
        cachedViews.clear()
    }

    override fun findCachedViewById(id: Int): View? {
        var ret = cachedViews[id]
        if (ret == null) {
            ret = findViewById(id)
            if (ret != null) {
                cachedViews[id] = ret
            }
        }
        return ret
    }

    /**
     * 70 dp here and 35 dp below are converted to pixels, then the view snaps that far in from the
     * nearer side.
     */
    fun snapToEdgeWide() {
        snapToEdgeWithOffset(dpToPx(70f).toFloat())
    }

    fun snapToEdgeNarrow() {
        snapToEdgeWithOffset(dpToPx(35f).toFloat())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_MOVE -> {
            }

            MotionEvent.ACTION_UP -> {
            }
        }

        // Consuming the gesture keeps MOVE and UP arriving, and each reaches the base handling
        // called above.
        return true
    }

    fun setIconImage(resId: String) {
        // resId is a string, so Glide treats it as a path or URI, loading it asynchronously into
        // coverImage.
        Glide.with(context).load(resId).into(coverImage)
    }
}
