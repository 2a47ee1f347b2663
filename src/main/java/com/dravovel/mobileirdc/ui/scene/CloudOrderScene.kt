/*
 * Shows the recharge order web page in a web scene with the saved login token appended to its
 * address, under a white toolbar and status bar with a black title taken from the recharge_order
 * string. onUrlOverride never claims a link, and newInstance takes no arguments because the page
 * address is fixed.
 */
package com.dravovel.mobileirdc.ui.scene

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.ui.view.StatusBarView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseWebScene

class CloudOrderScene : BaseWebScene() {
    override fun getUrl(): String {
        // The token is read from SPUtils on each call, so a newer saved token is used the next
        // time the address is built.
        return "https://www.service.example//webApp/cloudOrder.html?token=${SPUtils.getInstance().getString("token")}"
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {
        super.onViewReady(savedInstanceState, view)
    }

    override fun bindToolbar(
        toolbar: Toolbar,
        toolbarTitle: TextView,
        toolbarBack: ImageView,
        statusbarView: StatusBarView
    ) {
        statusbarView.setStatusBarBackgroundColor(ContextCompat.getColor(requireSceneContext(), R.color.white))
        toolbar.setBackgroundColor(ContextCompat.getColor(requireSceneContext(), R.color.white))
        toolbarTitle.text = getString(R.string.recharge_order)
        toolbarTitle.setTextColor(ContextCompat.getColor(requireSceneContext(), R.color.black))
        toolbarBack.setColorFilter(ContextCompat.getColor(requireSceneContext(), R.color.color_8e5dfb))
    }

    override fun onUrlOverride(uri: Uri): Boolean {
        // Always returning false means no link is handled by the app here; the web view loads
        // every one.
        return false
    }
    companion object Factory {
        /**
         * 创建一个CloudOrderScene
         */
        fun newInstance(): CloudOrderScene {
            val cloudOrderScene = CloudOrderScene()
            return cloudOrderScene
        }
    }
}
