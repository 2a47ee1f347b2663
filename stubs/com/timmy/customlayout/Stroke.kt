// Stand-in for com.timmy.customlayout's stroke settings (not served): width in dp, colour, dash in dp.
package com.timmy.customlayout

data class Stroke(val width: Int, val color: String, val dashWidth: Int = 0, val dashGap: Int = 0)

data class StrokeSpec(val width: Int, val color: String, val dashWidth: Int = 0, val dashGap: Int = 0)
