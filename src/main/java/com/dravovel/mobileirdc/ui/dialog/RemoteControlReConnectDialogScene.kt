/*
 * Shows a reconnect dialog that hands 1 (reconnect) or 2 (disconnect) back through the navigation
 * scene's setResult and then pops itself. The value comes from one of the two buttons or from the
 * request result LiveData of a view model scoped to this scene. initData clears the application's
 * connected flag, and a back-press listener is registered once the view is ready.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.bridge.request.UniversalRequestViewModel
import com.dravovel.mobileirdc.ui.base.BaseDialogScene

class RemoteControlReConnectDialogScene : BaseDialogScene() {

    /**
     * ViewModelProvider(this) makes this scene the view model's owner, and lazy delays creating it
     * until onViewReady first reads it.
     */
    private val universalRequestViewModel: UniversalRequestViewModel by lazy { ViewModelProvider(this@RemoteControlReConnectDialogScene).get(UniversalRequestViewModel::class.java) }


    companion object SceneFactory {
        /**
         * Stores hostName in the argument bundle under the key "hostname".
         */
        fun newInstance(hostName: String): RemoteControlReConnectDialogScene {
            val remoteControlDialogScene = RemoteControlReConnectDialogScene()
            val bundle = Bundle()
            bundle.putString("hostname", hostName)
            remoteControlDialogScene.setArguments(bundle)
            return remoteControlDialogScene
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_remote_control_reconnect
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {

        // Sends 2, the same value the result handler sends for code -1.
        findViewById<TextView>(R.id.tv_disconnect).setOnClickListener {
            requireNavigationScene().apply {
                setResult(this@RemoteControlReConnectDialogScene, 2)
                pop()
            }
        }

        findViewById<TextView>(R.id.tv_reconnect).setOnClickListener {
            requireNavigationScene().apply {
                setResult(this@RemoteControlReConnectDialogScene, 1)
                pop()
            }
        }

        // A null result only shows the retry message and leaves the dialog open; -1 sends 2, as
        // the disconnect button does.
        universalRequestViewModel.getRequestResult().observe(this, Observer {
            if (it != null) {
                if (it.code != -1) {
                    // Any non-null code other than -1, for example 0, counts as a reconnect and
                    // sends 1, as the reconnect button does.
                    requireNavigationScene().apply {
                        setResult(this@RemoteControlReConnectDialogScene, 1)
                        pop()
                    }
                } else {
                    ToastUtils.showShort("当前用户余额不足,自动断开连接")
                    requireNavigationScene().apply {
                        setResult(this@RemoteControlReConnectDialogScene, 2)
                        pop()
                    }
                }

            } else {
                ToastUtils.showShort("网络异常,请点击重试")
            }
        })

        // Passing this as the lifecycle owner ties the listener to this scene, and AlwaysPopFilter
        // answers true to every back press.
        requireNavigationScene().addOnBackPressedListener(this, AlwaysPopFilter)

    }

    /**
     * The cast throws if getApplication() returns anything other than App.
     */
    override fun initData() {
        (getApplication() as App).setConnected(false)
    }

}
