/*
 * Builds a compact icon-and-label item for a floating panel: a 16dp icon and a 9sp white label
 * joined in a packed horizontal chain centered in the parent, with a 4dp gap between them, plus a
 * 1dp by 8dp divider at the parent's start edge. setImageAndText is the only method that fills in
 * content, and a small map caches findViewById results.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.dravovel.mobileirdc.R
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.end_toStartOf
import com.timmy.customlayout.horizontal_chain_style
import com.timmy.customlayout.packed
import com.timmy.customlayout.parent_id
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.toLayoutId
import me.jessyan.autosize.utils.AutoSizeUtils

class MobileFloatChildView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private fun dpToPx(dpValue: Float): Int = AutoSizeUtils.dp2px(context, dpValue)

    private val dividerView: View
    private val imageView: AppCompatImageView
    private val textView: AppCompatTextView

    private val imageViewId = "imageView"
    private val textViewId = "textView"


    init {
        // The divider has no id and is tied only to the parent's top, start and bottom, so it sits
        // vertically centered on the start edge.
        dividerView = View(context).also {
            it.layoutParams = ConstraintLayout.LayoutParams(dpToPx(1f), dpToPx(8f))
            it.top_toTopOf = parent_id
            it.start_toStartOf = parent_id
            it.bottom_toBottomOf = parent_id

            it.setBackgroundColor(ContextCompat.getColor(context, R.color.color_30_white))
        }

        imageView = AppCompatImageView(context).also {
            it.id = imageViewId.toLayoutId()
            it.layoutParams = ConstraintLayout.LayoutParams(dpToPx(16f), dpToPx(16f))
            it.top_toTopOf = parent_id
            it.start_toStartOf = parent_id
            it.bottom_toBottomOf = parent_id
            // This end link to the label and the label's start link back to the icon form the
            // chain; packed style keeps the two together and centers the pair.
            it.end_toStartOf = textViewId
            it.horizontal_chain_style = packed
        }

        textView = AppCompatTextView(context).also {
            it.id = textViewId.toLayoutId()
            it.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.top_toTopOf = parent_id
            it.start_toEndOf = imageViewId
            it.bottom_toBottomOf = parent_id
            it.end_toEndOf = parent_id

            // setTextSize(float) takes scaled pixels, so this is 9sp.
            it.textSize = 9f
            it.setTextColor(ContextCompat.getColor(context, R.color.white))
            it.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)

                // ConstraintLayout.LayoutParams extends MarginLayoutParams, so the cast succeeds;
                // a start margin follows layout direction, so the gap stays on the icon's side in
                // right-to-left layouts too.
                it.layoutParams.let { lp ->
                    (lp as? ViewGroup.MarginLayoutParams)?.let { mlp ->
                        MarginLayoutParamsCompat.setMarginStart(mlp, dpToPx(4f))
                    }
                }
        }

        addView(imageView)
        addView(textView)
        // Added last, so the divider is drawn above the icon and label wherever they overlap.
        addView(dividerView)
    }

    fun setImageAndText(imageRes: Int, text: String) {
        imageView.setImageResource(imageRes)
        textView.text = text
    }


    /** 清空 View 缓存 */
    fun clearViews() {
        viewCache.clear()
    }

    private val viewCache = mutableMapOf<Int, View>()

    /** 按 id 查找子 View 并缓存 */
    fun getCachedView(id: Int): View? {
        // Only non-null results are cached, and removed views stay cached until clearViews is
        // called.
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

}
