/*
 * Shows one fixed short toast whenever the success callback fires, and ignores the Void result.
 */
package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.ToastUtils
import com.netease.yunxin.nertc.nertcvoiceroom.util.SuccessCallback

class OffMicNestedCallback : SuccessCallback<Void>(){
    override fun onSuccess(params: Void?) {
        ToastUtils.showShort("您已下麦")
    }
}
