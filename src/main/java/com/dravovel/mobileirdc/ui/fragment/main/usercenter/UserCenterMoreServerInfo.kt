/*
 * Describes one entry of the user center's more-services list; only showRedPoint can change.
 */
package com.dravovel.mobileirdc.ui.fragment.main.usercenter

data class UserCenterMoreServerInfo(
    val tag: MoreServerInfoTag,
    val title: String,
    val drawableSrc: Int,
    var showRedPoint: Boolean = false,
)
