package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.e1
import com.netease.yunxin.nertc.nertcvoiceroom.util.SuccessCallback

/**
 * Fixed text on success; the params value is unused.
 */
class OffMicSuccessCallback : SuccessCallback<Void>(){
    override fun onSuccess(params: Void?) {
        e1.I("您已下麦")
    }
}
