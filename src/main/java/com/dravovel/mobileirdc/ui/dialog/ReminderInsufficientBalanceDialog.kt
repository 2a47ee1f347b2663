/*
 * Shows a dialog fragment anchored at the top, with a transparent background and no dimming,
 * carrying an optional notice and two buttons. newInstance stores the notice in the arguments, and
 * initData copies it into the layout only when it is non-empty. The data-bound click handler
 * dismisses on the close button. The card_pay button first posts true to the activity-scoped
 * SettingsViewModel.openVIPDialog and then dismisses.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogReminderInsufficientBalanceBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel

class ReminderInsufficientBalanceDialog :
    BaseVmDialog<EmptyViewModel, DialogReminderInsufficientBalanceBinding>() {

    override fun getBackgroundResId() = R.color.transparent

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun initView() {
        // The layout calls onClick through this handler, which picks the action by view id.
        mDatabind!!.clickHandler = ButtonClickListener()
    }

    override fun getLayoutId(): Int = R.layout.dialog_reminder_insufficient_balance

    /**
     * Scoped to the host activity, so observers of openVIPDialog elsewhere in that activity
     * receive the post.
     */
    private val settingsViewModel by activityViewModels<SettingsViewModel>()

    override fun initData() {
        val notice = requireArguments().getString("notice")
        // Null and "" both count as empty, and in that case the layout's own text stays.
        if (!TextUtils.isEmpty(notice)) {
            mDatabind!!.noticeText.text = notice
        }
    }

    inner class ButtonClickListener {
        fun onClick(v: View) {
            when (v.id) {
                R.id.insufficient_balance_close -> {
                    dismiss()
                }
                R.id.card_pay -> {
                    // postValue delivers on the main thread later, so observers may see it after
                    // this dialog has dismissed.
                    settingsViewModel.openVIPDialog.postValue(true)
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The simple class name, available as a fragment tag.
         */
        val TAG: String = ReminderInsufficientBalanceDialog::class.java.simpleName
        fun newInstance(notice: String?): ReminderInsufficientBalanceDialog {
            val args = Bundle()
            val fragment = ReminderInsufficientBalanceDialog()
            args.putString("notice", notice)
            fragment.arguments = args
            return fragment
        }
    }

}
