package com.dravovel.mobileirdc.ui.scene.remote

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.connect.ConnectManager
import com.dravovel.mobileirdc.ui.base.BaseScene

/** The remote control page: connects to the user's machine; the connect button waits until reset. */
class ConnectRemoteControlScene : BaseScene() {

    companion object {
        fun newInstance() = ConnectRemoteControlScene()
    }

    private lateinit var connectButton: TextView

    override fun getLayoutId() = R.layout.scene_connect_remote_control

    override fun onViewReady(savedInstanceState: Bundle?, contentView: View?) {
        val hostname = (Utils.getApp() as App).mobileirdcHostname
        findViewById<TextView>(R.id.remote_host_name).text = hostname
        connectButton = findViewById(R.id.remote_connect)
        connectButton.setOnClickListener {
            connectButton.isEnabled = false
            connectButton.setText(R.string.remote_connecting)
            ConnectManager.getInstance().connectHost(hostname)
        }
    }

    /** Lets the user connect again after a session ended or a connection was refused. */
    fun resetConnectState() {
        connectButton.isEnabled = true
        connectButton.setText(R.string.remote_connect)
    }

    override fun initData() {
    }
}
