/*
 * A plain mutable holder for a screen's state flags and texts, whose toString serializes every
 * field to JSON through Gson.
 */
package model

import com.blankj.utilcode.util.GsonUtils

class UiState {
    var timestamp: Long = 0
    //启用状态
    var enabled = false
    //激活状态
    var active = false
    var ready = false
    var title: String = ""
    var subtitle: String = ""
    var content: String = ""
    var message: String = ""

    override fun toString(): String {
        return GsonUtils.toJson(this)
    }
}
