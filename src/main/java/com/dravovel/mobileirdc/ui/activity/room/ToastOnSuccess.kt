package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.e1
import com.netease.yunxin.nertc.nertcvoiceroom.util.SuccessCallback

/**
 * Ignores the Void result; every success passes the fixed message to e1.I.
 */
class ToastOnSuccess(val message:String): SuccessCallback<Void>(){
    override fun onSuccess(t: Void?) {
        e1.I(message)
    }
}
