package com.dravovel.mobileirdc.ui.activity.room

import com.blankj.utilcode.util.e1
import com.netease.nimlib.sdk.RequestCallback

class CancelApplyCallback : RequestCallback<Void>{
    override fun onSuccess(param: Void?) {
        e1.I("已取消申请上麦")
    }

    /**
     * The code and the exception are both dropped, and the same fixed text is shown.
     */
    override fun onFailed(code: Int) {
        e1.I("操作失败")
    }

    override fun onException(exception: Throwable?) {
        e1.I("操作失败")
    }
}
