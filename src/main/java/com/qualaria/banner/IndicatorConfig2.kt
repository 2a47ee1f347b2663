/*
 * Holds indicator appearance settings such as visibility, colors, sizes, spacing and modes; init
 * seeds diameter, cornerRadius and gap from one dp-based size, and the setters change related
 * fields together.
 */
package com.qualaria.banner

import android.graphics.Color

class IndicatorConfig2 {
    /**
     * 指示器是否可见
     */
    var isVisible = false

    /**
     * 指示器选中颜色
     */
    var selectedColor: Int = 0

    /**
     * 不大于0时取 diameter 的一半
     */
    var radius: Float = 0.toFloat()
        get() = if (field > 0) field else diameter / 2

    var cornerRadius: Float = 0.toFloat()

    var indicatorGap: Int = 0

    var diameter: Float

    var normalColor: Int

    var orientation: Int = 0

    var checkedPosition: Int = 0

    var spacing: Int = 0

    var slideMode: Int = 0

    var strokeWidth: Float = 0.toFloat()


    var gap: Float = 0.toFloat()

    /**
     * Because radius stays 0, its getter returns diameter / 2 until a positive radius is set.
     */
    init {
        diameter = dp2px(8f).toFloat()
        cornerRadius = diameter
        gap = diameter
        normalColor = Color.parseColor("#8C18171C")
        selectedColor = Color.parseColor("#8C6C6D72")
        slideMode = 0
    }

    fun setSelectedColorValue(selectedColorValue: Int) {
        this.selectedColor = selectedColorValue
    }

    fun setUniformSize(size: Float) {
        setSize(size, size)
    }

    /**
     * Sets diameter from minValue and cornerRadius from maxValue and leaves gap as it was; for
     * example, setUniformSize(10f) gives diameter 10, and radius reads 5 while unset.
     */
    fun setSize(minValue: Float, maxValue: Float) {
        diameter = minValue
        cornerRadius = maxValue
    }

    fun setColors(normalColor: Int, selectedColor: Int) {
        this.normalColor = normalColor
        this.selectedColor = selectedColor
    }
}
