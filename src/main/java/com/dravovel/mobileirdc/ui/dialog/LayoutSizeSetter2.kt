/*
 * Applies a fixed width and height, set at construction, to any ConstraintLayout params passed in,
 * changing them in place.
 */
package com.dravovel.mobileirdc.ui.dialog

import androidx.constraintlayout.widget.ConstraintLayout

internal class LayoutSizeSetter2(
    private val width: Int,
    private val height: Int
) : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(layoutParams: ConstraintLayout.LayoutParams) {
        layoutParams.width = width
        layoutParams.height = height
    }
}
