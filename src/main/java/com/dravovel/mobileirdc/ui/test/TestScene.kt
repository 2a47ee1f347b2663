/*
 * Collects a server address and an ID from two text fields prefilled with defaults, then stores
 * them in the in-memory cache under "test_ip" and "test_id". It then sends the user to the login
 * scene or the main scene, depending on whether a saved "token" preference is empty. The button's
 * click handler reads the lateinit fields, so onViewReady must bind them before any click. Both
 * navigation helpers clear the task before pushing, so the chosen scene starts a fresh stack.
 */
package com.dravovel.mobileirdc.ui.test

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.animation.animatorexecutor.PageSceneAnimatorExecutor
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseScene
import com.dravovel.mobileirdc.ui.scene.LoginScene
import com.dravovel.mobileirdc.ui.scene.MainScene

class TestScene : BaseScene() {
    private lateinit var editTextIP: EditText
    private lateinit var editTextID: EditText
    private fun navigateToLogin() {
        // clearTask() with the page animation lets the pushed scene replace the existing
        // navigation stack rather than sit above this one.
        val arguments =
            PushOptions.Builder()
                .clearTask()
                .setAnimation(PageSceneAnimatorExecutor())
                .build()

        // The !! throws if getNavigationScene() returns null.
        getNavigationScene()!!.push(LoginScene::class.java, null, arguments)
    }

    private fun navigateToMain() {
        val arguments =
            PushOptions.Builder()
                .clearTask()
                .setAnimation(PageSceneAnimatorExecutor())
                .build()

        getNavigationScene()!!.push(MainScene::class.java, null, arguments)
    }

    override fun getLayoutId(): Int {
        return R.layout.scene_test
    }

    override fun onViewReady(savedInstanceState: Bundle?, scene: View?) {
        editTextIP = requireViewById<EditText>(R.id.edittext_ip)
        editTextID = requireViewById<EditText>(R.id.edittext_id)

        editTextIP.setText("192.168.1.30:8188") // 默认 IP
        editTextID.setText("2863361286799671")  // 默认 ID
    }

    override fun initData() {
        requireViewById<Button>(R.id.button).setOnClickListener {
            // Both inputs are trimmed first, so whitespace-only entries count as empty and lead to
            // the toast instead of navigation.
            val ip = editTextIP.text.toString().trim()
            val id = editTextID.text.toString().trim()

            if (ip.isNotEmpty() && id.isNotEmpty()) {
                CacheMemoryStaticUtils.put("test_ip",ip)
                CacheMemoryStaticUtils.put("test_id",id)

                // SPUtils returns an empty string for a missing key, so a device that never saved
                // a token goes down the login branch.
                val token = SPUtils.getInstance().getString("token")
                LogUtils.a("token: $token")
                if (token.isEmpty()) {
                    //如果没有登陆进入登陆页面
                    navigateToLogin()
                    // The login branch writes 1 here after its push, while the main branch writes
                    // 2 before its push.
                    CacheMemoryStaticUtils.put("is_auto_login", 1)
                } else {
                    //如果有登陆进入主页页面
                    CacheMemoryStaticUtils.put("is_auto_login", 2)
                    navigateToMain()
                }
            } else {
                // 提示用户输入内容
                ToastUtils.showShort("id 和 id不能为空")
            }
        }
    }

}
