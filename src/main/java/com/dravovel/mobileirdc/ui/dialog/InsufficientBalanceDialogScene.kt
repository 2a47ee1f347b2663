package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.view.View
import com.bytedance.scene.r.e_2
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseDialogScene
import com.dravovel.mobileirdc.ui.scene.CloudPayScene

class InsufficientBalanceDialogScene : BaseDialogScene() {

    companion object {

        fun newInstance() = InsufficientBalanceDialogScene()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_insufficient_balance
    }

    override fun initData() { }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {
        c<View>(R.id.tv_cancel).setOnClickListener {
            // Cancel calls W() without sending any result.
            L().W()
        }

        c<View>(R.id.tv_to_pay).setOnClickListener {
            // CloudPayScene gets 5, and q()!! throws if q() returns null. Unlike cancel, this path
            // never calls W() on this dialog.
            val toInstance = CloudPayScene.newInstance(5)
            q()!!.a(
                toInstance,
                e_2
                    .b()
                    .apply { b() }
                    .a()
            )
        }
    }
}
