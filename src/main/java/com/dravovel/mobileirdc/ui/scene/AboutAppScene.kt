/*
 * Fills the about page with the app's name and version name from AppUtils once the view is ready;
 * initData has nothing to load, so the scene makes no requests.
 */
package com.dravovel.mobileirdc.ui.scene

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseScene

/** About the app: its name and version. */
class AboutAppScene : BaseScene() {

    override fun getLayoutId() = R.layout.scene_about_app

    override fun onViewReady(savedInstanceState: Bundle?, contentView: View?) {
        requireViewById<TextView>(R.id.tv_about_app_name).text = AppUtils.getAppName()
        requireViewById<TextView>(R.id.tv_about_app_version).text = AppUtils.getAppVersionName()
    }

    override fun initData() {
    }
}
