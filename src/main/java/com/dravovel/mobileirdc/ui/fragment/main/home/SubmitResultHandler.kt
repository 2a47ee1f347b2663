/*
 * Submit-response handler usable as a function value: success closes the common dialog and shows a
 * toast, and failure does nothing.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.ui.dialog.CommonDialogs

object SubmitResultHandler : Function1<BaseResult<Any>, Unit> {
    override fun invoke(result: BaseResult<Any>) {
        // Code 0 is success; any other code, for example 1, leaves the dialog open and shows no
        // message.
        if (result.code == 0) {
            CommonDialogs.dismissDialog()
            ToastUtils.showShort("提交成功")
        }
    }
}
