/*
 * Builds the system settings screen from a white toolbar and three rows, each row either pushing
 * another scene or toggling a stored setting. bindToolbar only styles the views it is handed, and
 * onViewReady wires the rows once the layout exists. initData is empty, so nothing is loaded
 * beyond what onViewReady reads. The debug switch and DebugSwitchListener share one preferences
 * key, so the switch shows the last saved choice each time the screen opens.
 */
package com.dravovel.mobileirdc.ui.scene

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.bytedance.scene.ui.view.StatusBarView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseToolbarScene

class SystemSettingScene : BaseToolbarScene() {

    companion object {
        fun newInstance(): SystemSettingScene {
            return SystemSettingScene()
        }
    }

    override fun getLayoutId() = R.layout.scene_system_setting

    override fun bindToolbar(
        toolbar: Toolbar,
        toolbarTitle: TextView,
        toolbarBack: ImageView,
        statusbarView: StatusBarView
    ) {
        statusbarView.setStatusBarBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        toolbar.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )

        toolbarTitle.text = getString(R.string.system_settings)
        toolbarTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        toolbarBack.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_8e5dfb
            )
        )
    }

    override fun onViewReady(arguments: Bundle?, view: View?) {
        super.onViewReady(arguments, view)

        // The about row pushes by class and leaves creation to the navigation; the privacy row
        // pushes a built instance because its address and title must travel in that instance's
        // arguments.
        requireViewById<View>(R.id.layout_about_us).setOnClickListener {
            navigation.push(AboutAppScene::class.java)
        }

        requireViewById<View>(R.id.layout_privacy_protection).setOnClickListener {
            navigationScene!!.push(WebViewScene.newInstance("http://www.pc-desktop.example/secret.html", "隐私保护协议"))
        }

        requireViewById<Switch>(R.id.switch_show_debug_remote_chart_monitoring).run {
            // This defaults to off when the key was never written. The state is assigned before
            // the listener is attached, so setting the initial value does not write it straight
            // back.
            isChecked = com.blankj.utilcode.util.SPStaticUtils.getBoolean("show_debug_remote_chart_monitoring", false)
            setOnCheckedChangeListener(DebugSwitchListener)
        }
    }

    override fun initData() {

    }

}
