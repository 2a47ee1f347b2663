package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.e1
import com.netease.nimlib.sdk.RequestCallback

/**
 * Success is silent; failures and exceptions are shown with the prefix first.
 */
class PrefixedRequestCallback(val prefix: String) : RequestCallback<Void>{
    override fun onSuccess(t: Void?) {

    }

    override fun onFailed(code: Int) {
        e1.I("$prefix code $code")
    }

    override fun onException(exception: Throwable) {
        // A null exception message is printed as the text "null".
        e1.I("$prefix ${exception.message}")
    }

}
