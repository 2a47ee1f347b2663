/*
 * Describes a welfare menu entry whose red-dot flag can change after construction.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
data class WelfareMenuBean(
    val welfareMenusId: Int,
    val welfareMenuIcon: Int,
    var welfareMsgRedDot : Boolean)
