/*
 * Holds shared string constants, and the reward provider's getTag returns SLOT_TAG.
 */
package com.dravovel.mobileirdc.ext.advertise

object AdConstants {

    const val PLATFORM_NAME = "youlianghui"
    const val SLOT_TAG = "slot"
}
