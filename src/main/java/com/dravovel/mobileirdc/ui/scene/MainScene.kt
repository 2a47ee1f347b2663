package com.dravovel.mobileirdc.ui.scene

import android.os.Bundle
import android.view.View
import com.bytedance.scene.ktx.activityViewModels
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.bridge.request.UserCenterRequestViewModel
import com.dravovel.mobileirdc.ui.base.BaseScene
import com.dravovel.mobileirdc.ui.scene.main.UserCenterScene
import com.dravovel.mobileirdc.ui.scene.remote.ConnectRemoteControlScene

/**
 * The remote desktop's main page: the user's remote computer to connect to, and the user centre. It loads the user's
 * info, which connecting reads.
 */
class MainScene : BaseScene() {
    private val userCenterRequestViewModel by activityViewModels<UserCenterRequestViewModel>()

    override fun getLayoutId() = R.layout.scene_main

    override fun onViewReady(savedInstanceState: Bundle?, contentView: View?) {
        requireViewById<View>(R.id.main_remote_control).setOnClickListener {
            requireNavigationScene().push(ConnectRemoteControlScene.newInstance())
        }
        requireViewById<View>(R.id.main_user_center).setOnClickListener {
            requireNavigationScene().push(UserCenterScene.newInstance())
        }
    }

    override fun initData() {
        userCenterRequestViewModel.requestUserInfo()
    }
}
