package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.bottom_toTopOf
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.horizontal_chain_style
import com.timmy.customlayout.packed
import com.timmy.customlayout.parent_id
import com.timmy.customlayout.stateSelected
import com.timmy.customlayout.stateNotSelected
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.toLayoutId
import me.jessyan.autosize.utils.AutoSizeUtils

class MainNavItemView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private fun dpToPx(dpValue: Float): Int = AutoSizeUtils.dp2px(context, dpValue)

    private val imageView: AppCompatImageView
    private val redPointView: View
    private val textView: AppCompatTextView
    private lateinit var unSelectDrawable: Drawable
    private lateinit var selectDrawable: Drawable

    private val imageViewId = "imageView"
    private val textViewId = "textView"
    private val redPointViewId = "redPointView"

    init {

        // The icon is tied to the parent's top and sides and its bottom to the label's top, so the
        // icon and label stack vertically.
        imageView = AppCompatImageView(context).also {
            it.id = imageViewId.toLayoutId()
            it.layoutParams = ConstraintLayout.LayoutParams(dpToPx(24f), dpToPx(24f))
            it.top_toTopOf = parent_id
            it.start_toStartOf = parent_id
            it.bottom_toTopOf = textViewId
            it.end_toEndOf = parent_id
            it.horizontal_chain_style = packed

            addView(it)
        }
        textView = AppCompatTextView(context).also {
            it.id = textViewId.toLayoutId()
            it.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.top_toBottomOf = imageViewId
            it.start_toStartOf = parent_id
            it.bottom_toBottomOf = parent_id
            it.end_toEndOf = parent_id

            it.maxLines = 1
            it.textSize = 11f
            it.setTextColor(ContextCompat.getColor(context, R.color.color_3c))
            it.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
            addView(it)
        }
        redPointView = View(context).also {
            it.id = redPointViewId.toLayoutId()
            it.layoutParams = ConstraintLayout.LayoutParams(dpToPx(7f), dpToPx(7f))
            it.setBackgroundResource(R.drawable.shape_mobileirdc_float_network_state_high)
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            // The dot's center sits 13dp from the icon's center at 45° clockwise from the top,
            // about 9.2dp right and 9.2dp up, so it stays inside the corner of the 24dp icon.
            params.circleConstraint = imageViewId.toLayoutId()
            params.circleAngle = 45f
            params.circleRadius = dpToPx(13f)
            it.layoutParams = params
            // Stays hidden until setRedPointVisible(true) is called.
            it.visibility = View.GONE
            addView(it)
        }

    }

    fun setRedPointVisible(visible: Boolean) {
        redPointView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun setImageSelectBitmap(drawable: Drawable) {
        selectDrawable = drawable
        /**重新设置下状态drawable*/
        if (this::unSelectDrawable.isInitialized) {
            updateImageDrawable()
        }
    }
    /**
     * Each call creates a new StateListDrawable, so later setter calls replace the icon's drawable
     * instead of changing it in place.
     */
    private fun updateImageDrawable() {
        val stateListDrawable = StateListDrawable()

        // StateListDrawable uses the first added entry whose states match, so the unselected entry
        // is checked before the selected one.
        stateListDrawable.addState(
            intArrayOf(stateNotSelected()),
            unSelectDrawable
        )
        stateListDrawable.addState(
            intArrayOf(stateSelected()),
            selectDrawable
        )
        imageView.setImageDrawable(stateListDrawable)
    }

    fun setImageUnSelectBitmap(drawable: Drawable) {
        unSelectDrawable = drawable
        /**重新设置下状态drawable*/
        if (this::selectDrawable.isInitialized) {
            updateImageDrawable()
        }
    }


    /** 清空 View 缓存 */
    fun clearViews() {
        viewCache.clear()
    }

    /**
     * Declared after init, so it is initialized only after the children have been added; it keeps
     * references to found children until clearViews empties it.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /** 按 id 查找子 View 并缓存 */
    fun getCachedView(id: Int): View? {
        // A null result is not stored, so a missing id is searched again on each call.
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

}
