/*
 * Simulates a delayed single tap at one point, then moves the remote full-screen location to the
 * start coordinates.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun singleTapFeedback(
    fragment: MobileirdcFragment,
    pointerId: Int,
    x: Double,
    y: Double,
    tapState: Ref.IntRef,
    startX: Float,
    startY: Float
) {
    delay(100)
    fragment.updateViewport(pointerId, 1, x.toInt(), y.toInt())
    delay(100)
    // Resets the caller's shared tap state before the release is sent.
    tapState.element = 0
    fragment.updateViewport(pointerId, 0, x.toInt(), y.toInt())
    fragment.updateRemoteFullScreenLocation(startX, startY)
}
