package com.dravovel.mobileirdc.ui.activity.mobileirdc

/** How many times text was copied during the session, for the get-off log. */
object ClipDataManager {
    var count = 0
}
