/*
 * Reports only failures of a request: success shows nothing, while a failure code or exception is
 * toasted after the given prefix.
 */
package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.ToastUtils
import com.netease.nimlib.sdk.RequestCallback

class PrefixedRequestCallback(val prefix: String) : RequestCallback<Void>{
    override fun onSuccess(t: Void?) {

    }

    override fun onFailed(code: Int) {
        ToastUtils.showShort("$prefix code $code")
    }

    override fun onException(exception: Throwable) {
        ToastUtils.showShort("$prefix ${exception.message}")
    }

}
