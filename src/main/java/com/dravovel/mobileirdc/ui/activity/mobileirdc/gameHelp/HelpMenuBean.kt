package com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp

/**
 * 帮助中心菜单数据
 */
data class HelpMenuBean(
    val title: String,
    val type: Int
)
