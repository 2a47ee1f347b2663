/*
 * Holds one message and passes it to ToastUtils.showShort on every success, ignoring the Void
 * result.
 */
package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.ToastUtils
import com.netease.yunxin.nertc.nertcvoiceroom.util.SuccessCallback

class ToastOnSuccess3(val message:String): SuccessCallback<Void>(){
    override fun onSuccess(t: Void?) {
        ToastUtils.showShort(message)
    }
}
