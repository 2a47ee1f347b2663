package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.e1
import com.netease.yunxin.nertc.nertcvoiceroom.util.SuccessCallback

/**
 * Identical behaviour to OffMicSuccessCallback: fixed text, argument ignored.
 */
class OffMicNestedCallback : SuccessCallback<Void>(){
    override fun onSuccess(params: Void?) {
        e1.I("您已下麦")
    }
}
