package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.ToastUtils
import com.netease.yunxin.nertc.nertcvoiceroom.util.SuccessCallback

/**
 * The result is ignored; the stored message goes to ToastUtils.showShort on success.
 */
class ToastOnSuccess4(val message:String): SuccessCallback<Void>(){
    override fun onSuccess(t: Void?) {
        ToastUtils.showShort(message)
    }
}
