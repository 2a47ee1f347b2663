package com.dravovel.mobileirdc.ui.activity.game

/** The last day a game's insufficient-clearance-time alert was shown, kept as JSON in SP. */
data class GameClearanceTimeRecord(val gameId: Int, var gameClearTimeAlertTime: Long)
