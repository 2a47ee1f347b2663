package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.e1
import com.netease.yunxin.nertc.nertcvoiceroom.util.SuccessCallback

/**
 * The Void result is ignored; each success sends the stored message to e1.I.
 */
class ToastOnSuccess2(val message:String): SuccessCallback<Void>(){
    override fun onSuccess(t: Void?) {
        e1.I(message)
    }
}
