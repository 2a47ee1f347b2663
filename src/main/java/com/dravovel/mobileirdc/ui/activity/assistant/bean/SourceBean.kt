package com.dravovel.mobileirdc.ui.activity.assistant.bean

/**
 * Which game an assistant account was saved for, and from which entry.
 */
data class SourceBean(val gameId: String, val entrySource: Int)
