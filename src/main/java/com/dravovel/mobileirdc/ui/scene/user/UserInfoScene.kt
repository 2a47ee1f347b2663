/*
 * Shows the user's nickname and offers two actions: editing the name and logging out. Tapping the
 * name row pushes SetNameScene with a result callback. When that scene returns an Int result, the
 * label is reloaded from the UserInfoData cached in memory under "userinfo", which is the same
 * object SetNameScene updates. Logging out clears the default SPUtils store and restarts the app
 * through App.restartFromSplash.
 */
package com.dravovel.mobileirdc.ui.scene.user

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ShadowUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.interfaces.PushResultCallback
import com.bytedance.scene.ui.view.StatusBarView
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.bean.UserInfoData
import com.dravovel.mobileirdc.ui.base.BaseToolbarScene

class UserInfoScene : BaseToolbarScene() {


    private fun refreshNickname() {
        // The cast requires a UserInfoData to be cached under this key; otherwise it throws.
        val userInfoData = CacheMemoryUtils.getInstance().get("userinfo") as UserInfoData
        requireViewById<TextView>(R.id.tv_nickname).text = userInfoData.nickName
    }

    override fun initData() {
        refreshNickname()
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {
        super.onViewReady(savedInstanceState, view)

        requireViewById<View>(R.id.item_name).setOnClickListener {


            val pushOptions = PushOptions.Builder().setPushResultCallback(object : PushResultCallback {
                override fun onResult(requestCode: Any?) {
                    // SetNameScene sets 1 only after a successful change. Any non-Int result,
                    // including null, leaves the label as it is.
                    if (requestCode is Int) {
                        refreshNickname()
                    }
                }
            }).build()
            requireNavigationScene()
                .push(SetNameScene.newInstance(), pushOptions)
        }
        requireViewById<View>(R.id.btn_logout).setOnClickListener(LogoutClickListener)

        val view = requireViewById<View>(R.id.layout_user_info)
        val shadowColor = ContextCompat.getColor(requireSceneContext(), R.color.machine_shadow_color)
        // Converts the dimension's pixel size back into density-independent units. For example, 60
        // px on a device with density 3.0 gives 20.
        val cornerRius = getResources().getDimension(R.dimen.dp_20) / Utils.getApp().resources.displayMetrics.density
        ShadowUtils.Config().run {
            setShadowRadius(cornerRius)
            setShadowSize(12, 12)
            setShadowColor(shadowColor, shadowColor)
            ShadowUtils.apply(view, this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.scene_userinfo
    }

    override fun inflateContentView(): Boolean {
        return false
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
                R.color.color_8e5dfb
            )
        )
        toolbar.setBackgroundColor(ContextCompat.getColor(requireSceneContext(), R.color.color_8e5dfb))
        toolbarTitle.text = getString(R.string.user_info)
        toolbarTitle.setTextColor(ContextCompat.getColor(requireSceneContext(), R.color.white))
        toolbarBack.setColorFilter(ContextCompat.getColor(requireSceneContext(), R.color.white))
    }

    private object LogoutClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            // Clears every key in the default store, including the keyboard guide flag that
            // MobileirdcKeyboardGuideScene writes on destroy.
            SPUtils.getInstance().clear()
            // The cast requires the application object to be an App.
            val application = Utils.getApp()
            (application as App).restartFromSplash()
        }
    }

    companion object {

        fun newInstance(): UserInfoScene {
            return UserInfoScene()
        }
    }
}
