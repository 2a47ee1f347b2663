package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.view.View
import com.bytedance.scene.interfaces.PushOptions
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
        requireViewById<View>(R.id.tv_cancel).setOnClickListener {
            // Cancel calls pop() without sending any result.
            requireNavigationScene().pop()
        }

        requireViewById<View>(R.id.tv_to_pay).setOnClickListener {
            // CloudPayScene gets 5, and getNavigationScene()!! throws if getNavigationScene() returns null. Unlike cancel, this path
            // never calls pop() on this dialog.
            val toInstance = CloudPayScene.newInstance(5)
            getNavigationScene()!!.push(
                toInstance,
                PushOptions
                    .Builder()
                    .apply { clearCurrent() }
                    .build()
            )
        }
    }
}
