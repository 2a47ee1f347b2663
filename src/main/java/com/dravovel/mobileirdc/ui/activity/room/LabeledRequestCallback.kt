package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.e1
import com.netease.nimlib.sdk.RequestCallback

/**
 * Success shows successMessage; a failure shows the label with the code or the exception message.
 */
class LabeledRequestCallback(val successMessage:String, val label:String) : RequestCallback<Void> {

    override fun onSuccess(t: Void?) {
        e1.I(successMessage)
    }

    override fun onFailed(code: Int) {
        e1.I("$label code $code")
    }

    override fun onException(exception: Throwable) {
        e1.I("$label ${exception.message}")
    }
}
