// Stand-in for com.timmy.customlayout's stroke settings (not served): width in dp, colour, dash in dp.
package com.timmy.customlayout

import android.graphics.Color

data class Stroke(val width: Int, val color: String, val dashWidth: Int = 0, val dashGap: Int = 0)

data class StrokeSpec(val width: Int, val color: String, val dashWidth: Int = 0, val dashGap: Int = 0)

/** Stroke under the short names the callers use: width, colour, dash width, dash gap. */
class OooOO0O_2(private val width: Int, private val color: String, private val dashWidth: Int = 0, private val dashGap: Int = 0) {
    fun OooOO0() = width
    fun OooO0oO() = color
    fun OooO() = dashWidth
    fun OooO0oo() = dashGap

    companion object {
        /** A colour string such as "#9E9E9E" as a colour int. */
        @JvmStatic
        fun OooO0O0(color: String) = Color.parseColor(color)
    }
}
