// Stand-in for com.timmy.customlayout's LayoutKt facade (not served), which the callers name directly.
package com.timmy.customlayout

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

object LayoutKt {
    fun toConstraintParams(params: ViewGroup.LayoutParams?, block: ConstraintLayout.LayoutParams.() -> Unit) =
        params.toConstraintParams(block)

    fun dpToPx(dp: Number): Float = dp.dpf
    fun gradientType() = GradientDrawable.LINEAR_GRADIENT
    fun gradientOrientation() = GradientDrawable.Orientation.LEFT_RIGHT
    fun rectangleShape() = GradientDrawable.RECTANGLE
}
