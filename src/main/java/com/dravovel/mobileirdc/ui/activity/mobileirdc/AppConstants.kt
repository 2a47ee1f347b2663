/*
 * Shared request codes, result codes and intent extra keys; the two result codes sit just below
 * RESULT_MAX.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

object AppConstants {
    const val REQUEST_CODE_SCREEN = 996
    const val REQUEST_CODE_NETWORK = 994
    const val REQUEST_CODE_AUDIO = 995
    const val REQUEST_CODE_MEDIA = 997
    const val REQUEST_CODE_FILE = 998
    const val REQUEST_CODE_OVERLAY = 999
    const val REQUEST_CODE_CAPTURE =888
    const val REQUEST_CODE_PERMISSION = 996

    const val RESULT_MAX = 1000
    /**
     * With RESULT_MAX at 1000 this is 992, and RESULT_CANCELLED is 993.
     */
    const val RESULT_DENIED = RESULT_MAX - 8
    const val RESULT_CANCELLED = RESULT_MAX - 7

    const val EXTRA_IS_TENCENT_GAME = "is_tencent_game"
    const val EXTRA_IS_CLOUD_GAME = "is_cloud_game"
}
