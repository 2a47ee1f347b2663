/*
 * Shows a horizontal reconnect prompt over a dark backdrop with the caller's tips text, and
 * reports the prompt to the view model as soon as its data is initialised. Touches outside the
 * dialog do not close it. The reconnect and cancel clicks each call the matching listener method
 * and then dismiss.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import android.view.View

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.databinding.DialogReconnectTipsHorizontalBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog

class ReconnectTipsHorizontalDialog constructor(
    type: Int,
    tips: String,
    fps: Int = 0,
    gameStartState: Int = 0,
    onConfirmListener: ReconnectConfirmListener
) : BaseVmDialog<LogViewModel, DialogReconnectTipsHorizontalBinding>() {

    /**
     * Constructor arguments are kept in fields so the later lifecycle callbacks and the inner
     * click listener can read them.
     */
    private val confirmListener: ReconnectConfirmListener = onConfirmListener
    private val tips: String = tips
    private val dialogType: Int = type
    private val fps: Int = fps
    private val gameStartState: Int = gameStartState


    override fun getBackgroundResId(): Int {
        return R.color.color_cc000000
    }


    override fun initConfig() {
        // Gives the binding its click handler; onClick picks the action by the clicked view's id.
        mDatabind.click = ReconnectClickListener()
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false;
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_reconnect_tips_horizontal
    }

    override fun initData() {
        mDatabind.tvTips.text = tips
        // The log code and queue stage are 0; a stage of 0 is left out of the log.
        mViewModel.sendReconnectTips(dialogType, 0, 0, fps, gameStartState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ReconnectClickListener {
        fun onClick(view: View) {
            // Any other view id does nothing.
            when (view.id) {
                R.id.reconnect -> {
                    // The global flags are reset before onConfirm runs, so the listener already
                    // sees firstLaunch as true and no last login time.
                    App.firstLaunch = true
                    App.lastLoginTime = null
                    confirmListener.onConfirm()
                    dismiss()
                }
                R.id.cancel -> {
                    confirmListener.cancel()
                    dismiss()
                }
            }
        }
    }

    interface ReconnectConfirmListener {
        fun onConfirm()

        fun cancel()
    }

}
