/*
 * Shows a full-width bottom dialog listing the AssistantViewModel's login modes and handles the
 * user picking or editing one. createObserver follows the game held by the activity-scoped
 * AssistantAccountAuxiliaryModel and asks the view model for that game's assistant account, which
 * arrives through accountEvent. Both adapter callbacks first require a non-empty token. They then
 * store the chosen mode on the game's saved record and open either the account management screen
 * or the account editor, depending on whether an account is known.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.databinding.DialogSelectGameLoginModeBinding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel
import com.dravovel.mobileirdc.ui.activity.assistant.adapter.SelectGameLoginModeAdapter
import com.dravovel.mobileirdc.ui.activity.assistant.bean.LoginModeBean
import com.dravovel.mobileirdc.ui.activity.assistant.ui.AssistantManagementActivity
import com.dravovel.mobileirdc.ui.activity.assistant.ui.EditAccountNumberActivity
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantAccountAuxiliaryModel
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog

class SelectGameLoginModeDialog : BaseVmDialog<AssistantViewModel, DialogSelectGameLoginModeBinding>(),
    SelectGameLoginModeAdapter.OnGameLoginModeListener {

    /**
     * Scoped to the host activity; createObserver takes the current game from it.
     */
    private val accountAuxiliaryModel: AssistantAccountAuxiliaryModel by activityViewModels()

    private val gameDetailViewModel: GameDetailViewModel by activityViewModels()

    private val shareViewModel: AppViewModel by lazy {
        // Resolved on first use, which happens only on the first-install login path; throws if the
        // application does not extend BaseApp.
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    /**
     * Stays null until accountEvent delivers a value. While it is null, both callbacks send the
     * user to EditAccountNumberActivity instead of the management screen.
     */
    private var assistantAccountData: AssistantAccountData?=null

    private lateinit var selectGameLoginModeAdapter: SelectGameLoginModeAdapter
    private var game: SpareadGame? = null

    override fun initConfig() {
        mDatabind.eventListener = ClickListener()
        // The adapter reads the view model's loginModes directly, so rows appear only once that
        // list is filled.
        selectGameLoginModeAdapter = SelectGameLoginModeAdapter(requireContext(),  mViewModel.loginModes)
        selectGameLoginModeAdapter.setOnGameLoginModeListener(this)
        mDatabind.assistantList.adapter = selectGameLoginModeAdapter
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_game_login_mode
    }

    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    override fun createObserver() {
        // The host's game, and the first stored assistant account for it.
        accountAuxiliaryModel.getGame().observe(this) {
            game = it
            // The reply arrives later through accountEvent, so a tap before then sees no account.
            mViewModel.getAssistantAccountById(it.id.toString())
        }
        mViewModel.accountEvent.observe(this) { assistantAccountData = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Stores the chosen login mode on the saved record of the current game
    private fun updateGameLoginMode(loginModeBean: LoginModeBean) {
        val loginModeType =
            AppDatabase.getInstance().assistantModeAccountDao()
                .getGameLoginModeByGameId(game?.id.toString())
        loginModeType?.apply {
            loginMode = loginModeBean.modeSwitch
            this.loginModeType = loginModeBean.modePath
            AppDatabase.getInstance().assistantModeAccountDao().update(this)
        }
    }

    inner class ClickListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.red_envelopes_security_verification_cancelled -> {
                    dismiss()
                }
            }
        }
    }

    override fun onLoginModeSelected(loginModeBean: LoginModeBean) {
        // Not logged in yet
        if (Config.getToken().isEmpty()) {

            // A stored value of 1 sends the request through the app-wide AppViewModel event. Any
            // other value shows the host's own login dialog, which is skipped when the host is not
            // a BaseActivity.
            val isFirstInstall = SPStaticUtils.getInt("is_first_install_app")
            if (isFirstInstall == 1) {
                shareViewModel.loginRequestEvent.value = true
            } else {
                (context as? BaseActivity<*, *>)?.showLoginDialog()
            }
        } else {
            // The mode is saved whether or not an account is known; only the screen opened next
            // depends on assistantAccountData.
            updateGameLoginMode(loginModeBean)
            assistantAccountData?.run {
                AssistantManagementActivity.start(requireContext(), this)
            }?: let {
                // With no stored account, the editor opens with the game's storage URL and a fixed
                // entry source code.
                val intent = Intent(requireContext(), EditAccountNumberActivity::class.java)
                intent.putExtra("game_shop_url", game?.storageUrl)
                intent.putExtra("entry_source", 0x1101)
                requireContext().startActivity(intent)
            }
        }
        // Runs on every path, so the dialog also closes when a login is requested instead.
        dismiss()
    }

    override fun onLoginModeEdit(loginModeBean: LoginModeBean) {
        // Not logged in yet
        if (Config.getToken().isEmpty()) {

            val isFirstInstall = SPStaticUtils.getInt("is_first_install_app")
            if (isFirstInstall == 1) {
                shareViewModel.loginRequestEvent.value = true
            } else {
                (context as? BaseActivity<*, *>)?.showLoginDialog()
            }
        } else {
            // For assistant modes with no stored account, the mode is not saved and the editor
            // opens instead; other modes are saved directly.
            if (loginModeBean.modeSwitch.contains("assistantSwitch")) {
                assistantAccountData?.run {
                    updateGameLoginMode(loginModeBean)
                }?: let {
                    val intent = Intent(requireContext(), EditAccountNumberActivity::class.java)
                    intent.putExtra("game_shop_url", game?.storageUrl)
                    intent.putExtra("entry_source", 0x1101)
                    requireContext().startActivity(intent)
                }
            } else {
                updateGameLoginMode(loginModeBean)
            }
        }
        dismiss()
    }

    companion object {
        const val CURRENT_GAME_NAME = "current_game_name"
    }
}
