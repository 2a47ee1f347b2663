/*
 * Shows an in-game prompt that offers to verify the user's identity now, remind them later, or
 * open the teenager anti-addiction notes. initConfig binds a ClickHandler to the layout and logs
 * that the prompt was shown. Each button then runs through onClick. Verifying and postponing both
 * log the event "authentication_in_game", with 1 for verifying and 0 for postponing, and then
 * dismiss.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import android.content.Intent
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogAuthenticationInGameBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.AuthenticationActivity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.teenagers.TeenagersActivity

class AuthenticationInGameDialog : BaseVmDialog<LogViewModel, DialogAuthenticationInGameBinding>() {

    /**
     * Taken from the application's ViewModelProvider rather than the dialog's own. It is first
     * read in initConfig, so the dialog must be attached by then. An Application that does not
     * extend BaseApp makes this throw a NullPointerException.
     */
    val logViewModel: LogViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(LogViewModel::class.java)
    }

    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.certified_now -> {
                    //去认证
                    val intent = Intent(requireContext(), AuthenticationActivity::class.java)
                    requireActivity().startActivity(intent)
                    // The event is logged after the activity is started and before dismiss, while
                    // the fragment is still attached.
                    logViewModel.logEvent("authentication_in_game", 1)
                    dismiss()
                }
                R.id.next_time -> {
                    //下次提醒
                    logViewModel.logEvent("authentication_in_game", 0)
                    dismiss()
                }
                // Unlike the other two buttons, this one leaves the dialog open, so the user comes
                // back to the prompt after reading.
                R.id.about_teenagers_anti_addiction -> {
                    //青少年防沉迷说明
                    TeenagersActivity.startActivity(requireContext())
                }
            }
        }
    }

    override fun getBackgroundResId(): Int {
        return R.color.color_cc000000
    }

    override fun initConfig() {
        mDatabind.setClickHandler(ClickHandler())

        logViewModel.logEvent("authentication_in_game_show", 0)
    }

    /**
     * Tapping outside does not close the prompt, so the user has to choose one of the buttons.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_authentication_in_game
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
