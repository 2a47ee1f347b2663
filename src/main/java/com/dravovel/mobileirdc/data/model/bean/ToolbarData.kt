/*
 * Mutable toolbar title, with its text and background colours held as Int values.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
data class ToolbarData(
    var toolbarTitle: String,
    var toolbarTitleColor: Int,
    var toolbarBgColor: Int
)
