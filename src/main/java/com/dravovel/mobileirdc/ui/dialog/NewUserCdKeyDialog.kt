/*
 * Shows a center popup where the user can claim a card key. The button reports a click to the
 * Listener and asks MainActivityViewModel to obtain the key. The result comes back through the
 * view model's public advertising event, which is observed on the MainActivity lifecycle. Either
 * outcome reports a state, shows a toast, calls onFinished and dismisses the popup.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.lxj.xpopup.core.CenterPopupView

/**
 * 新人专享卡密弹框
 */
class NewUserCdKeyDialog : CenterPopupView {
    /**
     * Codes passed to Listener.onStateChanged, in this order: SHOW, then BUTTON_CLICK, then
     * SUCCESS or FAILURE.
     */
    companion object {
        const val STATE_SHOW = 1         //显示弹框
        const val STATE_BUTTON_CLICK = 2 //点击获取卡密
        const val STATE_SUCCESS = 3      //获取卡密成功
        const val STATE_FAILURE = 4      //获取卡密失败
    }

    private var lifecycleOwner: MainActivity? = null
    private var viewModel: MainActivityViewModel? = null
    private var listener: Listener? = null

    /**
     * With only a context, the view model, owner and listener stay null. No state is reported, a
     * button click does nothing and no result is observed.
     */
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        requestHomeViewModel: MainActivityViewModel,
        viewLifecycleOwner: MainActivity,
        newUserCdKeyDialogListener: Listener
    ) : this(context) {
        this.viewModel = requestHomeViewModel
        this.lifecycleOwner = viewLifecycleOwner
        this.listener = newUserCdKeyDialogListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_user_cdkey
    }

    override fun initPopupContent() {
        super.initPopupContent()
        listener?.onStateChanged(STATE_SHOW)
        findViewById<ImageView>(R.id.iv_new_user_cdkey_button).setOnClickListener {
            listener?.onStateChanged(STATE_BUTTON_CLICK)
            viewModel?.obtainCdKey()
        }

        val bg = findViewById<ImageView>(R.id.iv_new_user_cdkey_bg)
        bg.setBackgroundResource(R.mipmap.img_new_user_cd_key_bg_3)

        // The observer is registered only when both the view model and the owner are set, and it
        // is bound to the activity's lifecycle rather than the popup's.
        viewModel?.let { vm ->
            lifecycleOwner?.let { owner ->
                vm.getPublicAdvertisingEvent().observe(owner, Observer {
                    // A null result or any code other than 0 counts as failure. Both branches end
                    // with onFinished and then dismiss().
                    if (it != null && it.code == 0) {
                        listener?.onStateChanged(STATE_SUCCESS)
                        ToastUtils.showShort(R.string.new_cd_key_get_success)
                        (context.applicationContext as App).appViewModel.refreshUserInfo()
                        listener?.onFinished()
                        dismiss()
                    } else {
                        listener?.onStateChanged(STATE_FAILURE)
                        ToastUtils.showShort(R.string.new_cd_key_get_failed)
                        listener?.onFinished()
                        dismiss()
                    }
                })
            }
        }
    }


    /**
     * Implemented by the host: onStateChanged receives the STATE_ codes above, and onFinished
     * follows success and failure alike, just before dismiss.
     */
    interface Listener {
        fun onStateChanged(state: Int)

        fun onFinished()
    }
}
