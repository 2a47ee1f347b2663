/*
 * Lets the user type a new nickname and submits it through an activity-scoped
 * SetNameRequestViewModel. The confirm button trims the input and calls changeName only when
 * something remains. The view model's codeLiveData then reports the outcome, which initData
 * observes. A code of 0 counts as success: the in-memory UserInfoData cached under "userinfo"
 * takes the new name, a success message is posted on EventBus, result 1 is handed back to the
 * pushing scene, and this scene pops. Any other code, or null, only shows a failure toast.
 */
package com.dravovel.mobileirdc.ui.scene.user

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ShadowUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.ktx.activityViewModels
import com.bytedance.scene.ui.view.StatusBarView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.bridge.request.SetNameRequestViewModel
import com.dravovel.mobileirdc.data.bean.UserInfoData
import com.dravovel.mobileirdc.ui.base.BaseToolbarScene
import org.greenrobot.eventbus.EventBus

class SetNameScene : BaseToolbarScene() {


    private val setNameRequestViewModel by activityViewModels<SetNameRequestViewModel>()

    private lateinit var editTextName: EditText

    override fun initData() {
        setNameRequestViewModel.codeLiveData.observe(this, Observer { value ->
            if (value == null || value != 0) {
                ToastUtils.showShort(R.string.change_nickname_fail)
            } else {
                ToastUtils.showShort(R.string.change_nickname_success)
                EventBus.getDefault().post(getString(R.string.change_nickname_success))
                // The cast requires a UserInfoData to be cached under this key; a null or another
                // type throws here.
                val userInfoData = CacheMemoryUtils.getInstance().get("userinfo") as UserInfoData
                // The name is read again from the field when the response arrives, trimmed the
                // same way as in the click handler.
                val value = editTextName.text.toString().trim()
                // Only the cached object in memory is changed here; nothing in this scene writes
                // it elsewhere.
                userInfoData.nickName = value
                val sceneNavigationScene = requireNavigationScene()
                // UserInfoScene's push callback reloads its nickname label when it receives this
                // Int result.
                sceneNavigationScene.setResult(this, 1)
                sceneNavigationScene.pop()
            }
        })
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {
        super.onViewReady(savedInstanceState, view)
        val view = requireViewById<View>(R.id.layout_edittext)
        val shadowColor = ContextCompat.getColor(requireSceneContext(), R.color.machine_shadow_color)
        // The same colour is passed for the normal and pressed states.
        ShadowUtils.Config().run {
            setShadowRadius(6f)
            setShadowSize(12, 12)
            setShadowColor(shadowColor, shadowColor)
            ShadowUtils.apply(view, this)
        }
        editTextName = requireViewById(R.id.edittext_name)
        requireViewById<Button>(R.id.btn_determine).setOnClickListener {
            val trim = editTextName.text.toString().trim()
            // Input made only of spaces trims to empty, so it gets the toast instead of a request.
            if (trim.isNotEmpty()) {
                setNameRequestViewModel.changeName(trim)
            } else {
                ToastUtils.showShort("名称不能为空")
            }
        }
        requireViewById<ImageView>(R.id.iv_clear_edittext).setOnClickListener {
            editTextName.setText("")
        }
        val userInfoData = CacheMemoryUtils.getInstance().get("userinfo") as UserInfoData
        // The current name is set as the hint rather than the text, so the field starts empty
        // while still showing it.
        editTextName.hint = userInfoData.nickName
    }

    override fun getLayoutId(): Int {
        return R.layout.scene_set_name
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
        toolbarTitle.text = getString(R.string.set_name)
        toolbarTitle.setTextColor(ContextCompat.getColor(requireSceneContext(), R.color.white))
        toolbarBack.setColorFilter(ContextCompat.getColor(requireSceneContext(), R.color.white))
    }

    companion object {

        fun newInstance(): SetNameScene {
            return SetNameScene()
        }
    }
}
