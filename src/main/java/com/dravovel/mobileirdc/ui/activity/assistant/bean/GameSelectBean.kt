package com.dravovel.mobileirdc.ui.activity.assistant.bean

/**
 * The game picked for an assistant account.
 */
data class GameSelectBean(val gameId: String, val gameName: String, val gameIcon: String)
