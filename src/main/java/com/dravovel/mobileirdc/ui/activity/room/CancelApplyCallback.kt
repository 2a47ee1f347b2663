/*
 * Shows short toasts for a request's outcome: one fixed text on success and one shared text for
 * any failure.
 */
package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.ToastUtils
import com.netease.nimlib.sdk.RequestCallback

class CancelApplyCallback : RequestCallback<Void>{
    override fun onSuccess(param: Void?) {
        ToastUtils.showShort("已取消申请上麦")
    }

    /**
     * The error code is dropped, so onFailed and onException show the same text.
     */
    override fun onFailed(code: Int) {
        ToastUtils.showShort("操作失败")
    }

    override fun onException(exception: Throwable?) {
        ToastUtils.showShort("操作失败")
    }
}
