package com.dravovel.mobileirdc.data.common

/**
 * STATE and MODE both use 1 and 2, so a bare int cannot show which set it came from.
 */
object TypeConstants {
    const val STATE_ONE = 1
    const val STATE_TWO = 2
    const val MODE_ONE =   1
    const val MODE_TWO =   2
}
