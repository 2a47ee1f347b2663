package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * A command to the remote: its id and its type code.
 */
@Keep
class GameTypeBean {
    var id: Int = 0
    var type: Int = 0
}
