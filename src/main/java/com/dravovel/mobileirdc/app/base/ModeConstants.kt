/*
 * Integer constants for two modes and the on, off, idle and ready states.
 */
package com.dravovel.mobileirdc.app.base

object ModeConstants {

    const val MODE_PRIMARY = 0x100
    const val MODE_SECONDARY = 0x101

    const val STATE_IDLE = 2
    const val STATE_ON = 1
    const val STATE_OFF = 2

    const val STATE_READY = 1
}
