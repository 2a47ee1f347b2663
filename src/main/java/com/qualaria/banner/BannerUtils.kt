package com.qualaria.banner

import android.content.res.Resources

/** Converts dp to whole pixels at the screen's density, rounded: 8dp at density 2 gives 16. */
fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
