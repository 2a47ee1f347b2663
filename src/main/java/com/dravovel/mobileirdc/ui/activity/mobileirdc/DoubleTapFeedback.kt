/*
 * Simulates a double tap by sending viewport state 1 then 0 twice at one point, truncating
 * coordinates to Int.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import kotlinx.coroutines.delay

internal suspend fun doubleTapFeedback(fragment: MobileirdcFragment, pointerId: Int, x: Double, y: Double) {
    delay(20)

    fragment.updateViewport(pointerId, 1, x.toInt(), y.toInt())
    delay(20)
    fragment.updateViewport(pointerId, 0, x.toInt(), y.toInt())

    // An 80 ms gap separates the two pairs, so the sequence takes 140 ms.
    delay(80)

    fragment.updateViewport(pointerId, 1, x.toInt(), y.toInt())
    delay(20)
    fragment.updateViewport(pointerId, 0, x.toInt(), y.toInt())
}
