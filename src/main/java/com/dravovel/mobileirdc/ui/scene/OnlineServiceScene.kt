/*
 * Contact-us scene whose content comes entirely from the scene_online_service layout. It loads no
 * data and only styles the toolbar supplied by BaseToolbarScene: white status bar and toolbar, a
 * black title and a tinted back icon.
 */
package com.dravovel.mobileirdc.ui.scene

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.bytedance.scene.ui.view.StatusBarView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseToolbarScene

/**
 * 在线服务
 **/
class OnlineServiceScene : BaseToolbarScene() {
    override fun getLayoutId(): Int {
        return R.layout.scene_online_service
    }

    override fun initData() {
    }

    override fun bindToolbar(
        toolbar: Toolbar,
        toolbarTitle: TextView,
        toolbarBack: ImageView,
        statusbarView: StatusBarView
    ) {
        statusbarView.setStatusBarBackgroundColor(
            ContextCompat.getColor(
                requireSceneContext(),
                R.color.white
            )
        )

        toolbar.setBackgroundColor(
            ContextCompat.getColor(
                requireSceneContext(),
                R.color.white
            )
        )

        // The title is a literal string here, whereas the web scenes take theirs from string
        // resources.
        toolbarTitle.text = "联系我们"
        toolbarTitle.setTextColor(ContextCompat.getColor(requireSceneContext(), R.color.black))
        toolbarBack.setColorFilter(ContextCompat.getColor(requireSceneContext(), R.color.color_8e5dfb))
    }
}
