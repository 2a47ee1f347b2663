package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.ToastUtils
import com.netease.yunxin.nertc.nertcvoiceroom.util.SuccessCallback

/**
 * The Void result is ignored; each success sends the stored message to ToastUtils.showShort.
 */
class ToastOnSuccess2(val message:String): SuccessCallback<Void>(){
    override fun onSuccess(t: Void?) {
        ToastUtils.showShort(message)
    }
}
