/*
 * Shows a simpler reconnect dialog with no arguments, view model or back-press listener. The
 * reconnect button sends 1 through the navigation scene's setResult and pops, while the disconnect
 * button only pops, so the caller gets no value from that button.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseDialogScene

class RemoteControlReConnectDialogScene1 : BaseDialogScene() {
    companion object Scene1Factory {
        fun newInstance(): RemoteControlReConnectDialogScene1 {
            return RemoteControlReConnectDialogScene1()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_remote_control_reconnect1
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {

        findViewById<View>(R.id.tv_reconnect).setOnClickListener {
            requireNavigationScene().apply {
                setResult(this@RemoteControlReConnectDialogScene1, 1)
                pop()
            }
        }

        findViewById<View>(R.id.tv_disconnect).setOnClickListener {
            // When getNavigationScene() returns null the tap does nothing, and unlike reconnect no value is sent.
            getNavigationScene()?.pop()
        }
    }

    /**
     * Left empty, so unlike the other reconnect dialog this one does not clear the application's
     * connected flag.
     */
    override fun initData() {

    }
}
