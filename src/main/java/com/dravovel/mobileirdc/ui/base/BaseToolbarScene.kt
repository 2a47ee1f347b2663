/*
 * Base scene that wires a shared toolbar layout and styles the Activity's status bar. During
 * BaseScene's onViewCreated, onViewReady looks up the status bar, toolbar, title and back views
 * and hands them to bindToolbar, and the back icon pops the navigation stack. Only after that, if
 * isStatusBarEnabled is true, is the window's status bar made white with the light-status-bar flag
 * on the API levels that support them.
 */
package com.dravovel.mobileirdc.ui.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bytedance.scene.ui.view.StatusBarView
import com.dravovel.mobileirdc.R

abstract class BaseToolbarScene : BaseEventScene() {

    open fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun onViewReady(savedInstanceState: Bundle?, contentView: View?) {
        initToolbar()
    }

    private fun initToolbar() {
        val statusBar = findViewById(R.id.status_bar) as StatusBarView?
        val toolBar = findViewById(R.id.toolbar) as Toolbar?
        val titleTv = findViewById(R.id.toolbar_title) as TextView?
        val backIv = findViewById(R.id.toolbar_back) as ImageView?
        if (toolBar == null || titleTv == null || backIv == null || statusBar == null) {
            // If any of the four views is missing from the layout, nothing is bound and no back
            // listener is set.
            return
        }

        bindToolbar(toolBar, titleTv, backIv, statusBar)

        backIv.setOnClickListener {
            requireNavigationScene().pop()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        if (isStatusBarEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = requireActivity().window
                window.statusBarColor = Color.WHITE
            }
            // 设置状态栏字体为灰色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requireActivity().window.decorView.systemUiVisibility =
                    requireActivity().window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Each flag is ORed into the current value, so flags set earlier, including the
                // light-status-bar flag above, are kept.
                requireActivity().window.decorView.systemUiVisibility =
                    requireActivity().window.decorView.systemUiVisibility or 16
            }
        }
    }

    abstract fun bindToolbar(
        toolbar: Toolbar,
        titleTv: TextView,
        backIv: ImageView,
        statusBar: StatusBarView
    )
}
