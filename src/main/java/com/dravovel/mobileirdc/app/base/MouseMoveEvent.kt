/*
 * Mutable holder for one pointer move: local point, absolute position and percentages.
 */
package com.dravovel.mobileirdc.app.base

data class MouseMoveEvent(
    var localMousePointX: Float,
    var localMousePointY: Float,
    var absoluteX: Float,
    var absoluteY: Float,
    var xPercent: Float,
    var yPercent: Float
)
