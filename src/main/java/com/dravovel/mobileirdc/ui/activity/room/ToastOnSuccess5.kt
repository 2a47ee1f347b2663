/*
 * Stores a single message and shows it as a short toast whenever onSuccess runs; the result is
 * ignored.
 */
package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.ToastUtils
import com.netease.yunxin.nertc.nertcvoiceroom.util.SuccessCallback

class ToastOnSuccess5(val message:String) : SuccessCallback<Void>() {
    override fun onSuccess(t: Void?) {
        ToastUtils.showShort(message)
    }
}
