/*
 * Builds a fixed-height rounded card holding a heading and three side-by-side slots. Each slot
 * shows a game logo from a list of records, or stays a blank placeholder when the list is shorter.
 * The init block sizes and styles the card and adds the heading. setImageViewList then adds one
 * view per key in imageViewIds, chaining each slot to its neighbours' keys through
 * layoutImageView. Tapping a filled slot hands its record to the listener set with
 * setonImageClickListener, and because setImageViewList only adds views, removeImageViews is what
 * clears slots from an earlier call.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.end_toStartOf
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.dpToPxInt
import com.timmy.customlayout.dpToPx
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.parent_id
import com.timmy.customlayout.scaleTypeCenterCrop
import com.timmy.customlayout.shapeRectangle
import com.timmy.customlayout.wrap_content
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.viewId
import me.jessyan.autosize.utils.AutoSizeUtils

class HomeCloudGameOftenLayout(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Stays null until setonImageClickListener is called, and until then taps on logos are
     * ignored.
     */
    private var listener: OnImageClickListener? = null

    /**
     * Keys of the three slots in left-to-right order. A key's position in this list decides which
     * neighbours layoutImageView constrains that slot to, and removeImageViews looks views up by
     * the same keys.
     */
    val imageViewIds = arrayListOf(
        "id_1",
        "id_2",
        "id_3",
    )

    /**
     * Heading pinned to the card's top-start corner with an 11dp top margin and a 15dp start
     * margin.
     */
    private val titleView: AppCompatTextView = AppCompatTextView(context).apply {
        layout_width = wrap_content
        layout_height = wrap_content
        top_toTopOf = parent_id
        start_toStartOf = parent_id
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dpToPxInt(11f)
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            MarginLayoutParamsCompat.setMarginStart(it, dpToPxInt(15f))
        }

        text = "最近在玩"
        setTextColor(ContextCompat.getColor(context, R.color.black))
        textSize = 13f
        typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
    }

    init {
        // ConstraintLayout.LayoutParams extends MarginLayoutParams, so the margin cast below finds
        // these params instead of yielding null.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            AutoSizeUtils.dp2px(context, 120f)
        )

        layout_width = match_parent
        layout_height = 120f
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = dpToPx(14f)
            MarginLayoutParamsCompat.setMarginStart(this, dpToPx(15f))
            MarginLayoutParamsCompat.setMarginEnd(this, dpToPx(15f))
        }

        GradientDrawable().apply {
            shape = shapeRectangle
            cornerRadius = dpToPx(10)
            setColor(Color.parseColor("#FFF8F8F8"))
            background = this
        }

        addView(titleView)
    }

    /**
     * Pins a slot to the bottom edge with a 16.5dp margin and chains it horizontally. The first
     * slot runs from parent start to the next slot, the last from the previous slot to parent end,
     * and the middle one sits between both. For example, index 0 passes preIndex -1 and index 2
     * passes nextIndex 3; neither value is ever read, so no lookup falls outside imageViewIds.
     */
    private fun layoutImageView(
        imageView: View,
        viewId: String,
        index: Int,
        nextIndex: Int,
        preIndex: Int
    ): View {
        imageView.id = viewId(viewId)
        imageView.layout_width = 101
        imageView.layout_height = 54
        if (index == 0) {
            imageView.start_toStartOf = parent_id
            val nextViewKey = imageViewIds[nextIndex]
            imageView.end_toStartOf = nextViewKey
        } else if (index == imageViewIds.size - 1) {
            imageView.end_toEndOf = parent_id
            val preViewKey = imageViewIds[preIndex]
            imageView.start_toEndOf = preViewKey
        } else {
            val preViewKey = imageViewIds[preIndex]
            imageView.start_toEndOf = preViewKey
            val nextViewKey = imageViewIds[nextIndex]
            imageView.end_toStartOf = nextViewKey
        }
        imageView.bottom_toBottomOf = parent_id
        (imageView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = dpToPxInt(16.5f)
        return imageView
    }

    private fun dpToPx(dpValue: Float): Int {
        return AutoSizeUtils.dp2px(context, dpValue)
    }

    /**
     * Reads the record from the list captured when the slots were built.
     */
    private fun onImageViewClick(data: List<SpareadRecord>, index: Int, view: View) {
        listener?.onImageClick(data[index])
    }

    fun removeImageViews() {
        for (viewId in imageViewIds) {
            // Keys with no matching view in the layout are skipped, so calling this with empty
            // slots is harmless.
            val view = findViewById<View>(viewId(viewId)) ?: continue
            removeView(view)
        }
    }

    fun setImageViewList(data: List<SpareadRecord>) {
        val dataSize = data.size
        // Exactly one view is added per key whatever the list size. Records past index 2 are not
        // shown, and with two records, slot 2 becomes a blank View.
        imageViewIds.forEachIndexed { index, viewId ->
            if (index < dataSize) {
                val imageView = RoundedImageView(context).apply {
                    cornerRadius = 15f
                    layoutImageView(
                        this,
                        viewId,
                        index,
                        index + 1,
                        index - 1
                    )
                    scaleType = scaleTypeCenterCrop
                    Glide.with(context)
                        .load(data[index].game.logo)
                        .into(this)
                }
                addView(imageView)
                // The lambda captures this slot's index, so each logo reports its own record.
                imageView.setOnClickListener { v ->
                    onImageViewClick(data, index, v)
                }
            } else {
                // The placeholder gets the same id and constraints, so neighbouring slots that
                // reference its key still resolve and keep their places in the chain.
                val imageView = View(context)
                addView(
                    layoutImageView(
                        imageView,
                        viewId,
                        index,
                        index + 1,
                        index - 1
                    )
                )
            }
        }
    }

    fun setonImageClickListener(listener: OnImageClickListener) {
        this.listener = listener
    }

    interface OnImageClickListener {
        fun onImageClick(bean: SpareadRecord)
    }
}
