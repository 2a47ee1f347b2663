// Stand-in for com.timmy.customlayout's LayoutKt facade (not served), which the callers name directly.
package com.timmy.customlayout

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

object LayoutKt {
    fun o0000O00(params: ViewGroup.LayoutParams?, block: ConstraintLayout.LayoutParams.() -> Unit) =
        params.o0000O00(block)

    fun o000Ooo0(dp: Number): Float = dp.dpf
    fun o00O00() = GradientDrawable.LINEAR_GRADIENT
    fun o00O0000() = GradientDrawable.Orientation.LEFT_RIGHT
    fun o00Oo00o() = GradientDrawable.RECTANGLE

    /** Tells the list that its size does not change with its items. */
    fun o00oo0oO(recyclerView: RecyclerView, fixedSize: Boolean) = recyclerView.setHasFixedSize(fixedSize)
}
