/*
 * Lets the user create or edit a stored game account (game, account name, password) and writes it
 * through AppDatabase's assistant account DAO. initViews reads the intent: a "game_info" record
 * switches to edit mode and prefills both the inputs and the working assistantAccountData;
 * otherwise the view model loads a game list, and its first entry becomes the default game. Two
 * text watchers copy the typed text into assistantAccountData and enable the save button when both
 * fields have text. Game choices arrive either from that list or from the auxiliary model's
 * gameSelect, and both paths go through applyGameSelection. Saving updates or inserts on the IO
 * dispatcher, then publishes the accounts through the view model; the sourceEvent observer posts
 * the result to appViewModel and closes the screen.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.databinding.ActivityEditAccountNumberBinding
import com.dravovel.mobileirdc.ui.activity.assistant.bean.GameSelectBean
import com.dravovel.mobileirdc.ui.activity.assistant.bean.SourceBean
import com.dravovel.mobileirdc.ui.activity.assistant.conponent.AsteriskPasswordTransformation
import com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.SelectGameListDialog
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantAccountAuxiliaryModel
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter
import com.dravovel.mobileirdc.ui.dialog.SelectUserAccountGameDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class EditAccountNumberActivity : BaseActivity<AssistantViewModel, ActivityEditAccountNumberBinding>() {

    companion object {
        /**
         * Intent extra keys read in initViews; GAME_SHOP_URL_KEY is read only for entry source
         * 4353.
         */
        const val GAME_ID_KEY = "game_id"

        const val GAME_NAME_KEY = "game_name"

        const val GAME_SHOP_URL_KEY = "game_shop_url"
    }

    /**
     * Working record that gets written to the database; it is created in initViews, so nothing may
     * touch it before initViews runs.
     */
    lateinit var assistantAccountData: AssistantAccountData

    /**
     * Non-null means edit mode: it picks update over insert and decides whether editedAccountData
     * receives the record.
     */
    private var gameInfo: AssistantAccountData? = null

    /**
     * gameId and gameName come only from intent extras and serve as logging labels; if either is
     * missing, the log calls get empty strings.
     */
    private var gameId: String? = null

    private var gameShopUrl: String? = null

    private var gameName: String? = null

    /**
     * Defaults to 4354 when the extra is absent; any other value matches neither branch in
     * initViews or createObserver.
     */
    var entrySource: Int? = null

    var selectedGame: SpareadGame? = null

    private val auxiliaryModelLazy: AssistantAccountAuxiliaryModel by viewModels()

    /**
     * Plain getter over the instance created by viewModels(), which is scoped to this activity.
     */
    private val auxiliaryModel: AssistantAccountAuxiliaryModel get() = auxiliaryModelLazy

    override fun getLayoutId(): Int = R.layout.activity_edit_account_number

    /**
     * Only an exact match of TEXT plus PASSWORD switches to VISIBLE_PASSWORD; any other value,
     * including VISIBLE_PASSWORD, switches back to PASSWORD. Example: 0x81 becomes 0x91, and 0x91
     * becomes 0x81.
     */
    fun togglePasswordVisibility(editText: EditText) {
        editText.inputType =
            if (editText.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
    }

    override fun initViews(bundle: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(binding.toolbar)
            .statusBarDarkFont(true, 0.2f)
            .init()

        binding.setClickEventListener(OnClickEventListener())

        assistantAccountData = AssistantAccountData()

        // Masks the password field with the project's asterisk transformation rather than the
        // input type.
        binding.passwordInput.transformationMethod = AsteriskPasswordTransformation()

        gameId = intent.getStringExtra(GAME_ID_KEY)
        gameName = intent.getStringExtra(GAME_NAME_KEY)

        if (gameId != null && gameName != null) {
            logViewModel.logPageEnter(gameId!!, gameName!!)
        } else {
            logViewModel.logPageEnter("", "")
        }

        // Edit mode: each field is written to both the view and assistantAccountData, so a save
        // without further typing keeps the stored values.
        gameInfo = intent.getParcelableExtra("game_info")
        if (gameInfo != null) {
            binding.titleView.text = getString(R.string.edit_account)

            assistantAccountData.gameId = gameInfo!!.gameId
            ImageBindingAdapter.loadRoundImage(binding.gameIcon, gameInfo!!.gameIcon)
            assistantAccountData.gameIcon = gameInfo!!.gameIcon

            binding.gameName.text = gameInfo!!.gameName
            assistantAccountData.gameName = gameInfo!!.gameName

            assistantAccountData.gameAccount = gameInfo!!.gameAccount
            binding.accountInput.setText(gameInfo!!.gameAccount)

            assistantAccountData.gamePassword = gameInfo!!.gamePassword
            binding.passwordInput.setText(gameInfo!!.gamePassword)

            // An edited record must carry an id, because a null id throws here; the id is copied
            // so the later update call receives it.
            assistantAccountData.id = gameInfo!!.id!!
        } else {
            // New mode: the result of this request arrives through gameListEvent in
            // createObserver.
            viewModel.loadGameSelectList(0, 0)
            binding.titleView.text = getString(R.string.new_account)
        }

        // 4354: opened from the auto-login page, 4353: opened from the account purchase guide
        entrySource = intent.getIntExtra("entry_source", 4354)
        when (entrySource) {
            4354 -> {
                logViewModel.logPageView("自动登录页", "", "")

                binding.gameSelectArea.isEnabled = false

                showProgressView()
                if (gameInfo == null) {
                    binding.accountInput.setText("")
                    binding.passwordInput.setText("")
                }
            }
            4353 -> {
                gameShopUrl = intent.getStringExtra(GAME_SHOP_URL_KEY)

                // Purchase-guide entry: fixed mask text in both fields, no focus, hidden save area
                // and a disabled game selector.
                binding.accountInput.setText("********")
                binding.passwordInput.setText("********")
                binding.accountInput.isFocusable = false
                binding.accountInput.isFocusableInTouchMode = false
                binding.passwordInput.isFocusable = false
                binding.passwordInput.isFocusableInTouchMode = false
                binding.saveArea.visibility = View.GONE
                binding.gameSelectArea.isEnabled = false

                if (gameId != null && gameName != null) {
                    logViewModel.logPageView("新增账号购买引导页", gameId!!, gameName!!)
                }
            }
        }

        // The watchers are attached before resetAccountInputs, so the text it clears passes
        // through them into assistantAccountData.
        setupInputWatchers()

        // Runs after the entry-source branch in every case.
        resetAccountInputs()
    }


    /**
     * Logs the have-account click, shows the save area, empties both inputs and makes them
     * editable again.
     */
    private fun resetAccountInputs() {
        if (gameId != null && gameName != null) {
            logViewModel.logHaveAccountClick("我已有账号", gameId!!, gameName!!)
        } else {
            logViewModel.logHaveAccountClick("我已有账号", "", "")
        }

        showProgressView()

        binding.accountInput.setText("")
        binding.passwordInput.setText("")

        binding.accountInput.isFocusable = true
        binding.accountInput.isFocusableInTouchMode = true

        binding.passwordInput.isFocusable = true
        binding.passwordInput.isFocusableInTouchMode = true
    }

    private fun setupInputWatchers() {
        binding.accountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                assistantAccountData.gameAccount = s.toString()

                // The password is trimmed before its length is checked, so a password of only
                // spaces keeps the save button disabled.
                val passwordLength: Int = binding.passwordInput.text?.trim()
                    .toString().length

                binding.saveButton.isEnabled = passwordLength > 0 && s!!.length > 0
            }
        })


        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                assistantAccountData.gamePassword = s.toString()

                // Mirror of the account watcher: it stores the password and enables save only when
                // the trimmed account and this text are both non-empty.
                val accountLength: Int =
                    binding.accountInput.text?.trim().toString().length

                binding.saveButton.isEnabled = accountLength > 0 && s!!.length > 0
            }
        })
    }

    override fun createObserver() {
        // Save result: shows a toast, posts the source and the game id to appViewModel, then
        // finishes.
        viewModel.sourceEvent.observe(this) { data ->
            ToastUtils.showShort("保存成功")

            // 4354 posts an empty game id with the source; 4353 posts the saved game id.
            when (entrySource) {
                4354 -> {
                    appViewModel.accountSaveSource().postValue(SourceBean("", data.entrySource))
                }
                4353 -> {
                    appViewModel.accountSaveSource().postValue(SourceBean(data.gameId, data.entrySource))
                }
            }

            appViewModel.accountSaveGameId().postValue(data.gameId)
            finish()
        }

        auxiliaryModel.gameSelect.observe(this) { data ->
            if (data != null) {
                applyGameSelection(data)
            }
        }

        // The first list entry becomes the default game, with an empty gameId and with its name
        // and logo required to be non-null.
        viewModel.gameListEvent.observe(this) { list ->
            val bean = GameSelectBean("", list[0].name!!, list[0].logo!!)
            applyGameSelection(bean)
        }
    }

    /**
     * Keeps the displayed icon and name in step with the record that will be saved.
     */
    private fun applyGameSelection(game: GameSelectBean) {
        assistantAccountData.gameId = game.gameId
        ImageBindingAdapter.loadRoundImage(binding.gameIcon, game.gameIcon)
        assistantAccountData.gameIcon = game.gameIcon
        binding.gameName.text = game.gameName
        assistantAccountData.gameName = game.gameName
    }



    /**
     * Only makes the save area visible.
     */
    private fun showProgressView() {
        binding.saveArea.visibility = View.VISIBLE
    }

    inner class OnClickEventListener {
        fun onClickEvent(view: View) {
            when (view.id) {
                R.id.toolbar_back -> {
                    finish()
                }
                R.id.layout_game_select -> {
                    SelectUserAccountGameDialog.showDialog(this@EditAccountNumberActivity, OnGameSelected(this@EditAccountNumberActivity))
                }
                R.id.game_select_area -> {
                    // Before opening the game list dialog, the save button is turned on again when
                    // both trimmed fields have text.
                    if (binding.accountInput.text?.trim()
                            .toString().length > 0 &&
                        binding.passwordInput.text?.trim()
                            .toString().length > 0
                    ) {
                        binding.saveButton.isEnabled = true
                    }

                    SelectGameListDialog().show(supportFragmentManager, "SelectGameListDialog")
                }
                R.id.save_button -> {
                    if (gameId != null && gameName != null) {
                        logViewModel.logSaveClick("保存", gameId!!, gameName!!)
                    } else {
                        logViewModel.logSaveClick("保存", "", "")
                    }

                    KeyboardUtils.hideSoftInput(binding.root)

                    // These checks use the untrimmed text, so input made only of spaces passes
                    // them.
                    if (TextUtils.isEmpty(binding.accountInput.text.toString())) {
                        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                            .show( "账号不能为空")
                        return
                    }
                    if (TextUtils.isEmpty(binding.passwordInput.text.toString())) {
                        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                            .show("密码不能为空")
                        return
                    }
                    // Saving also requires selectedGame to be non-null.
                    if (selectedGame == null) {
                        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                            .show("请选择游戏")
                        return
                    }

                    // Marks the record with the current wall-clock time in milliseconds before it
                    // is written.
                    assistantAccountData.useTime = System.currentTimeMillis()

                    // The database write runs on the IO dispatcher within lifecycleScope, so it is
                    // cancelled if the activity is destroyed first.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val database: AppDatabase = AppDatabase.getInstance()
                        if (gameInfo != null) {
                            database.assistantAccountDao().update(assistantAccountData)
                        } else {
                            database.assistantAccountDao().insert(assistantAccountData)
                        }

                        // Runs only after the insert or update call has returned.
                        viewModel.publishAssistantAccountsData(this@EditAccountNumberActivity)

                        // postValue is used because this runs off the main thread; new records
                        // post null and edited ones post the record.
                        appViewModel.editedAccountData().postValue(if (gameInfo != null) assistantAccountData else null)
                    }
                }
            }
        }
    }


}
