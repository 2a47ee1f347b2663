/*
 * Non-null score text, icon string and name for one game; data class equality compares all three.
 */
package com.dravovel.mobileirdc.data.model.bean

data class SelectedCollectionGameBean(
    var scoreInfo: String,
    var gameIcon: String,
    var gameName: String
)
