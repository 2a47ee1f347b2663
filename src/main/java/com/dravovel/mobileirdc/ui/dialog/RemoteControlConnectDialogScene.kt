/*
 * Shows the remote-connection prompt as a navigation scene. Each button sets this scene's result
 * on the navigation scene and then pops the scene, so the caller reads 1 for connect or -1 for
 * close.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseDialogScene

/** The remote machine is ready: connecting answers 1, closing answers -1. */
class RemoteControlConnectDialogScene : BaseDialogScene() {

    companion object {
        fun newInstance() = RemoteControlConnectDialogScene()
    }

    override fun getLayoutId() = R.layout.dialog_remote_connection

    override fun onViewReady(savedInstanceState: Bundle?, contentView: View?) {
        findViewById<View>(R.id.btn_connect).setOnClickListener { finishWith(1) }
        findViewById<View>(R.id.btn_close_connect).setOnClickListener { finishWith(-1) }
    }

    private fun finishWith(result: Int) {
        // setResult is called before pop so that the result is recorded while this scene is still
        // on the stack.
        requireNavigationScene().apply {
            setResult(this@RemoteControlConnectDialogScene, result)
            pop()
        }
    }

    override fun initData() {
    }
}
