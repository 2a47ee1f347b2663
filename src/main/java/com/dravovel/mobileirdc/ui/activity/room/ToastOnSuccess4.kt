package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.e1
import com.netease.yunxin.nertc.nertcvoiceroom.util.SuccessCallback

/**
 * The result is ignored; the stored message goes to e1.I on success.
 */
class ToastOnSuccess4(val message:String): SuccessCallback<Void>(){
    override fun onSuccess(t: Void?) {
        e1.I(message)
    }
}
