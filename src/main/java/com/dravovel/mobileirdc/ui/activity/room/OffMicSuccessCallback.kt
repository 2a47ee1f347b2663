/*
 * On each success this callback ignores the Void result and shows a single fixed short toast.
 */
package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.ToastUtils
import com.netease.yunxin.nertc.nertcvoiceroom.util.SuccessCallback

class OffMicSuccessCallback : SuccessCallback<Void>(){
    override fun onSuccess(params: Void?) {
        ToastUtils.showShort("您已下麦")
    }
}
