/*
 * Shows the given success text on success; on failure, the label comes before the error code or
 * the exception message.
 */
package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.ToastUtils
import com.netease.nimlib.sdk.RequestCallback

class LabeledRequestCallback(val successMessage:String, val label:String) : RequestCallback<Void> {

    override fun onSuccess(t: Void?) {
        ToastUtils.showShort(successMessage)
    }

    override fun onFailed(code: Int) {
        // For label "x" and code 408, the toast reads "x code 408".
        ToastUtils.showShort("$label code $code")
    }

    override fun onException(exception: Throwable) {
        ToastUtils.showShort("$label ${exception.message}")
    }
}
