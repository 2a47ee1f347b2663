/*
 * Holds three mutable session strings, each starting empty until a caller sets it.
 */
package com.dravovel.mobileirdc.data.bean

import androidx.annotation.Keep

@Keep
class MobileirdcSession {
    var uriSession: String = ""
    var desktopSession: String = ""
    var audioSession: String = ""
}
