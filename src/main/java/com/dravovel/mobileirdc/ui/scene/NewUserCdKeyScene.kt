/*
 * Dialog scene that lets a new user claim a CD key and then use it. Opening it immediately asks
 * the activity-shared UniversalRequestViewModel for a key. The observed result marks the cached
 * user record under "userinfo" as claimed and switches the button label. The button then either
 * repeats the request or, once the cached state is nonzero, hands result 1 back to the navigation
 * scene and closes the dialog.
 */
package com.dravovel.mobileirdc.ui.scene

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.CacheMemoryUtils
import com.bytedance.scene.ktx.activityViewModels
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.bridge.request.UniversalRequestViewModel
import com.dravovel.mobileirdc.data.bean.BaseResult
import com.dravovel.mobileirdc.data.bean.UserInfoData
import com.dravovel.mobileirdc.ui.base.BaseDialogScene
import org.greenrobot.eventbus.EventBus

class NewUserCdKeyScene : BaseDialogScene() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_new_user_cdkey1
    }

    /**
     * 指定 ViewModel 为 共享 的
     */
    private val universalRequestViewModel: UniversalRequestViewModel by activityViewModels()

    override fun initData() {
        // A key is requested as soon as the dialog loads, before the user taps anything. Tapping
        // the button later may request again.
        universalRequestViewModel.obtainCdKey()

        universalRequestViewModel.getCdKeyResult().observe(
            this,
            Observer<BaseResult<Any?>> { it ->
                if (it?.code == 0) {
                    // Posts the same pay-success string that RedemptionCodeScene and SignInScene
                    // post.
                    EventBus.getDefault()
                        .post(getString(R.string.pay_success))

                    val userInfoData = CacheMemoryUtils.getInstance().get<UserInfoData>("userinfo")
                    // Without a cached user record, the claim is still announced on EventBus, but
                    // neither the state nor the button label changes.
                    if (userInfoData != null) {
                        // 1 marks the key as claimed. The click handler and the initial label both
                        // read this field, and they treat 0 as not yet claimed.
                        userInfoData.newUserCdKeyState = 1
                        CacheMemoryUtils.getInstance()
                            .put("userinfo", userInfoData)
                        requireViewById<Button>(R.id.btn_obtain_key).apply {
                            text = "立即使用"
                        }
                    }

                }
            })
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {
        requireViewById<ImageView>(R.id.iv_dialog_new_user_cdkey_close).apply {
            setOnClickListener {
                val navigationScene = getNavigationScene()
                navigationScene?.pop()
            }
        }

        // With no cached user, or with state 0, a tap requests a key. Any other state returns 1 to
        // the caller through setResult and pops the dialog.
        requireViewById<Button>(R.id.btn_obtain_key).apply {
            setOnClickListener {
                val userInfoData = CacheMemoryUtils.getInstance().get<UserInfoData>("userinfo")
                if (userInfoData != null) {
                    if (userInfoData.newUserCdKeyState == 0) {
                        universalRequestViewModel.obtainCdKey()
                    } else {
                        val result = requireNavigationScene()
                        result.setResult(this@NewUserCdKeyScene, 1)
                        result.pop()
                    }
                } else {
                    universalRequestViewModel.obtainCdKey()
                }
            }
        }

        // The starting label comes from the cache, using the same missing-or-0 test as the click
        // handler.
        CacheMemoryUtils.getInstance().get<UserInfoData>("userinfo").let {
            if (it == null || it.newUserCdKeyState == 0) {
                requireViewById<Button>(R.id.btn_obtain_key).apply {
                    text = "点击领取"
                }
            } else {
                requireViewById<Button>(R.id.btn_obtain_key).apply {
                    text = "立即使用"
                }
            }
        }

        requireViewById<ImageView>(R.id.iv_new_user_cdkey_bg).apply {
            background = ContextCompat.getDrawable(requireSceneContext(), R.mipmap.img_new_user_cd_key_bg)
        }

    }

    companion object {
        fun createInstance(): NewUserCdKeyScene {
            return NewUserCdKeyScene()
        }
    }
}
