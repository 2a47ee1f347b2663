/*
 * Mutable holder of five Int queue fields, made Serializable so Java serialization can write it.
 */
package com.dravovel.mobileirdc.data.model.bean

import java.io.Serializable

data class HistoryQueueInfo(
    var totalNum: Int,
    var queueEvent: Int,
    var queueDialogIsShow: Int,
    var mobileirdcIsShow: Int,
    var exceedUser: Int
) : Serializable
