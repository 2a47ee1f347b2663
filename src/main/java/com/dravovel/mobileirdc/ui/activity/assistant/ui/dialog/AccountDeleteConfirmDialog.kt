/*
 * Shows a confirmation dialog that deletes one assistant account. A caller builds it with
 * newInstance, which stores the account id in the fragment arguments. initConfig reads the id back
 * and binds the layout to ClickHandler. The confirm button passes the id to the activity-scoped
 * AssistantAccountAuxiliaryModel, then closes the dialog.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogAccountDeleteConfirmBinding
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantAccountAuxiliaryModel
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog

class AccountDeleteConfirmDialog :
    BaseVmDialog<AssistantViewModel, DialogAccountDeleteConfirmBinding>() {

    companion object {
        const val DELETE_ACCOUNT_ID_KEY = "delete_account_id"

        /**
         * Carries the id in the arguments Bundle so it is restored with the fragment. Build the
         * dialog through this method rather than the bare constructor.
         */
        fun newInstance(accountId: Long): AccountDeleteConfirmDialog {
            val dialog = AccountDeleteConfirmDialog()
            val args = Bundle().apply {
                putLong(DELETE_ACCOUNT_ID_KEY, accountId)
            }
            dialog.arguments = args
            return dialog
        }
    }

    private var accountId: Long? = null
    private val auxiliaryModel by activityViewModels<AssistantAccountAuxiliaryModel>()

    override fun initConfig() {
        mDatabind?.listener = ClickHandler()

        // The id stays null only when no arguments are set. A Bundle without the key yields 0 from
        // getLong.
        accountId = arguments?.getLong(DELETE_ACCOUNT_ID_KEY)
    }

    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    /**
     * Touching outside the dialog does not close it, so it stays open until a button is pressed or
     * the dialog is otherwise dismissed.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_account_delete_confirm
    }

    inner class ClickHandler {

        fun onClick(view: View) {
            when (view.id) {
                R.id.game_delete_cancel -> {
                    dismiss()
                }

                // The model is scoped to the host activity, so the delete request is not tied to
                // this dialog, which dismisses right after issuing it.
                R.id.game_delete_confirm -> {
                    auxiliaryModel.deleteAssistantAccount(accountId!!)
                    dismiss()
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
