package com.dravovel.mobileirdc.ui.activity.mobileirdc

/** The session's floating pop-up tallies that the get-off log reports. */
object MobileDirtyDialog {
    var vibrateCount = 0

    /** Whether the floating pop-up was showing. */
    var show = true

    /** The tallies of the session that ended, with whether it was a cloud game. */
    fun finishTotalDate(isCloudGame: Boolean): HashMap<String, Any> = hashMapOf(
        "isCloudGame" to isCloudGame,
        "vibrateCount" to vibrateCount,
        "isFloatingPopUp" to if (show) "1" else "0"
    )
}
