package com.dravovel.mobileirdc.ui.activity.assistant.bean

/**
 * A save-file entry of a game detail page: its type, icon, title, description and selection.
 */
data class GameFileModeBean(
    val type: Int,
    val icon: Int,
    val title: String,
    val des: String,
    var isSelect: Boolean
) {
    var status: String = ""
}
