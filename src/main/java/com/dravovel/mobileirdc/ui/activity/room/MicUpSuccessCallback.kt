/*
 * A SuccessCallback that ignores its Void result and shows one fixed short toast each time it
 * succeeds.
 */
package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.ToastUtils
import com.netease.yunxin.nertc.nertcvoiceroom.util.SuccessCallback

class MicUpSuccessCallback : SuccessCallback<Void>(){
    override fun onSuccess(data: Void?) {
        ToastUtils.showShort("上麦成功")
    }
}
