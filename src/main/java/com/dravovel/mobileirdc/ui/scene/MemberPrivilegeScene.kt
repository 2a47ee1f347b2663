/*
 * Opens the VIP centre web page with the user's token, in the same white toolbar style as the
 * other web scenes, titled vip_center.
 */
package com.dravovel.mobileirdc.ui.scene

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.bytedance.scene.ui.view.StatusBarView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.ui.base.BaseWebScene

/** The VIP centre (member privileges) as a scene. */
class MemberPrivilegeScene : BaseWebScene() {

    /**
     * Rebuilt on every call from vipCenterUrl and the current token.
     */
    override fun getUrl() = "${ApiConfig.vipCenterUrl}?token=${Config.token()}"

    override fun bindToolbar(toolbar: Toolbar, toolbarTitle: TextView, toolbarBack: ImageView, statusbarView: StatusBarView) {
        statusbarView.setStatusBarBackgroundColor(ContextCompat.getColor(requireSceneContext(), R.color.white))
        toolbar.setBackgroundColor(ContextCompat.getColor(requireSceneContext(), R.color.white))
        toolbarTitle.text = getString(R.string.vip_center)
        toolbarTitle.setTextColor(ContextCompat.getColor(requireSceneContext(), R.color.black))
        toolbarBack.setColorFilter(ContextCompat.getColor(requireSceneContext(), R.color.color_8e5dfb))
    }

    /**
     * false for every URI; this scene checks nothing about the link.
     */
    override fun onUrlOverride(uri: Uri) = false

    companion object {
        /**
         * No arguments are needed; everything the page needs is in the URL.
         */
        fun newInstance() = MemberPrivilegeScene()
    }
}
