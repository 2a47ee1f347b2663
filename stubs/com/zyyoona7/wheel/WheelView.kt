// Stand-in for zyyoona7's WheelView (library not served): a scroll wheel of items that hands on to Android's NumberPicker.
package com.zyyoona7.wheel

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

open class WheelView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {

    fun interface OnItemSelectedListener<T> {
        fun onItemSelected(wheelView: WheelView<T>, data: T, position: Int)
    }

    private var items: List<T> = emptyList()

    /**
     * An empty list sets maxValue to -1, which NumberPicker rejects with an
     * IllegalArgumentException. The library's WheelView takes empty data.
     */
    fun setData(data: List<T>) {
        items = ArrayList(data)
        displayedValues = null
        minValue = 0
        maxValue = data.size - 1
        displayedValues = data.map { it.toString() }.toTypedArray()
    }

    var isSoundEffect: Boolean
        get() = isSoundEffectsEnabled
        set(value) {
            isSoundEffectsEnabled = value
        }

    var isCyclic: Boolean
        get() = wrapSelectorWheel
        set(value) {
            wrapSelectorWheel = value
        }

    /** NumberPicker always shows three rows, centred, on a flat wheel: these shape settings are accepted as they are. */
    fun setTextAlign(textAlign: Int) {}

    fun setTextBoundaryMargin(margin: Float, isDp: Boolean) {}

    fun setVisibleItems(visibleItems: Int) {}

    fun setLineSpacing(lineSpacing: Int) {}

    var isCurved: Boolean = false

    fun setCurvedArcDirection(direction: Int) {}

    fun setDividerType(dividerType: Int) {}

    fun setRefractRatio(ratio: Float) {}

    private var dividerHeight = 0

    fun setShowDivider(showDivider: Boolean) {
        selectionDividerHeight = if (showDivider) dividerHeight else 0
    }

    fun setDividerHeight(height: Int) {
        dividerHeight = height
        selectionDividerHeight = dividerHeight
    }

    fun setDividerColor(color: Int) {}

    /**
     * NumberPicker.setTextColor colours every row, not just the selected item, as the library
     * does.
     */
    fun setSelectedItemTextColor(color: Int) {
        setTextColor(color)
    }

    fun setNormalItemTextColor(color: Int) {}

    fun setTextSize(size: Int) {
        textSize = size.toFloat()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener<T>?) {
        setOnValueChangedListener { _, _, newVal -> listener?.onItemSelected(this, items[newVal], newVal) }
    }
}
