package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A cover-flow gallery: set the interval ratio and the grey and alpha flags, then init() lays the
 * items out with a [CoverFlowLayoutManger]. When a scroll stops, the nearest item glides to the
 * middle.
 */
class RecyclerCoverFlow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var intervalRatio = 0.5f
    private var greyItem = false
    private var alphaItem = false

    fun setIntervalRatio(intervalRatio: Float) {
        this.intervalRatio = intervalRatio
    }

    fun setGreyItem(greyItem: Boolean) {
        this.greyItem = greyItem
    }

    fun setAlphaItem(alphaItem: Boolean) {
        this.alphaItem = alphaItem
    }

    fun init() {
        layoutManager = CoverFlowLayoutManger(intervalRatio, greyItem, alphaItem)
    }

    /** The item in the middle. */
    val selectedPos: Int
        get() = (layoutManager as CoverFlowLayoutManger).selectedPos

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val manager = layoutManager as? CoverFlowLayoutManger ?: return
        if (state == SCROLL_STATE_IDLE && manager.distanceToSelected() != 0) {
            smoothScrollBy(manager.distanceToSelected(), 0)
        }
    }
}
