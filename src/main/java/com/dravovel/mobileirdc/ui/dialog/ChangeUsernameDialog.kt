/*
 * Lets the user enter a new nickname and sends it to the server together with the cached avatar.
 * onCreate reads the cached user info once, shows the current nickname as the hint, and wires the
 * clear and confirm buttons. Confirming trims the input, rejects an empty name, then calls
 * updateUserInfo in the host's lifecycle scope. Only a response code of 0 counts as success: it
 * refreshes the user info through AppViewModel and closes the popup.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.UserViewModel
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.launch

/** Changes the nickname, keeping the avatar, then refreshes the user info. */
class ChangeUsernameDialog(
    context: Context,
    userViewModel: UserViewModel,
    private val appViewModel: AppViewModel
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.scene_set_name

    override fun onCreate() {
        super.onCreate()
        // This is null when nothing is cached. Then the hint stays empty and the avatar sent with
        // the new name is an empty string.
        val userInfo: UserInfoData? = CacheDoubleStaticUtils.getParcelable("user_info_data", ParcelableCreators.userInfoCreator())
        val editText = findViewById<EditText>(R.id.edittext_name)
        editText.hint = userInfo?.nickName
        findViewById<ImageView>(R.id.iv_clear_edittext).setOnClickListener { editText.setText("") }
        findViewById<Button>(R.id.btn_determine).setOnClickListener {
            val name = editText.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.showShort("名称不能为空")
                return@setOnClickListener
            }
            (context as LifecycleOwner).lifecycleScope.launch {
                // A thrown exception and a null response both give a null code. Every failure
                // therefore takes the else branch, and the popup stays open for another try.
                val code = runCatching { HttpRequestManger.getInstance().updateUserInfo(userInfo?.headImg ?: "", name)?.code }.getOrNull()
                if (code == 0) {
                    ToastUtils.showShort(R.string.change_nickname_success)
                    appViewModel.refreshUserInfo()
                    dismiss()
                } else {
                    ToastUtils.showShort(R.string.change_nickname_fail)
                }
            }
        }
    }
}
