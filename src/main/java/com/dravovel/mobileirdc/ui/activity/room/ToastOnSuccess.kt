package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.ToastUtils
import com.netease.yunxin.nertc.nertcvoiceroom.util.SuccessCallback

/**
 * Ignores the Void result; every success passes the fixed message to ToastUtils.showShort.
 */
class ToastOnSuccess(val message:String): SuccessCallback<Void>(){
    override fun onSuccess(t: Void?) {
        ToastUtils.showShort(message)
    }
}
