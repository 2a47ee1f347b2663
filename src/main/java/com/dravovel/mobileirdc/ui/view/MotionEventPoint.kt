package com.dravovel.mobileirdc.ui.view

/** Where one finger of a touch was, in the touched view's pixels. */
class MotionEventPoint(val x: Float, val y: Float)
