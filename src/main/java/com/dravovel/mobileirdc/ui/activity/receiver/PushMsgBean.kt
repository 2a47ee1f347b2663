/*
 * Serializable push message: open-activity flag, title, content and web URL, all nullable.
 */
package com.dravovel.mobileirdc.ui.activity.receiver

import java.io.Serializable

class PushMsgBean(
    val needOpenActivity: Boolean? = false,
    val title: String? = "",
    val content: String? = "",
    val webUrl: String? = "",
) : Serializable
