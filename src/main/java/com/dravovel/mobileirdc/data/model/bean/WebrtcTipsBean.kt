package com.dravovel.mobileirdc.data.model.bean

/**
 * A tip that the remote session scrolls while it connects.
 */
data class WebrtcTipsBean(val id: Int, val title: String)
