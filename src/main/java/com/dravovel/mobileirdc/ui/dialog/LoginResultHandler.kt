/*
 * Shows a short toast for a login result. A ResourceError shows its own message, and every other
 * state, success included, shows one fixed text.
 */
package com.dravovel.mobileirdc.ui.dialog

import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.data.model.bean.LoginData
import com.dravovel.mobileirdc.repository.Resource

object LoginResultHandler : (Resource<LoginData>) -> Unit {
    override fun invoke(resource: Resource<LoginData>) {
        if (resource is Resource.ResourceError) {
            ToastUtils.showShort(resource.errorMessage)
        } else {
            ToastUtils.showShort("服务器异常")
        }
    }
}
