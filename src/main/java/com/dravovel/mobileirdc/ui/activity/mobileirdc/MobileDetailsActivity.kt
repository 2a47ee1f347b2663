package com.dravovel.mobileirdc.ui.activity.mobileirdc

/** The details float of the session: how long it was used the last time, for the get-off log. */
class MobileDetailsActivity {
    companion object {
        /** Seconds that the details were open the last time; -1 when they never were. */
        var LAST_DETAILS_SECOND = -1
    }
}
