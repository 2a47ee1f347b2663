/*
 * Screen listing the user's saved assistant accounts and routing add, edit, delete and use actions
 * on them. The list adapter wraps the view model's accountItems. Each loadFinished event redraws
 * it with notifyDataSetChanged. Reloads happen at start, chosen by the entry_source extra, after
 * deleteSuccess, and whenever appViewModel's account save source emits. Add and edit open
 * EditAccountNumberActivity and pass the current entrySource. Delete opens a confirm dialog with
 * the item id. Tapping an item stamps its useTime in the database.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.databinding.ActivityAssistantManagementBinding
import com.dravovel.mobileirdc.ui.activity.assistant.adapter.AssistantGameListAdapter
import com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.AccountDeleteConfirmDialog
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantAccountAuxiliaryModel
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class AssistantManagementActivity :
    BaseActivity<AssistantViewModel, ActivityAssistantManagementBinding>(),
    AssistantGameListAdapter.OnAssistantControlListener,
    BaseBindAdapter.ItemClickListener<AssistantAccountData> {

    private val auxiliaryModel: AssistantAccountAuxiliaryModel by viewModels()

    /**
     * Typed alias for the base class's mViewModel.
     */
    private val assistantViewModel: AssistantViewModel get() = mViewModel

    private lateinit var adapter: AssistantGameListAdapter

    /**
     * Game passed in as game_info. It is null when the extra is absent, and it picks the reload
     * filter after a delete.
     */
    private var accountData: AssistantAccountData? = null

    /**
     * Forwarded to the edit screen. It is replaced when the save source emits.
     */
    private var entrySource:Int? = null

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(binding.flCommonTitle)
            statusBarDarkFont(true, 0.2f)
            init()
        }

        setTitle("上号助手")

        binding.clickHandler = ClickHandler()

        adapter = AssistantGameListAdapter(this, assistantViewModel.accountItems)
        binding.gamesRv.adapter = adapter
        (binding.gamesRv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        adapter.setOnAssistantControlListener(this)
        adapter.setItemClickListener(this)

        accountData = intent.getParcelableExtra("game_info")
        // start() only puts game_info, so its callers get the default 4353 and need a non-null
        // gameId, because the !! throws otherwise. Values other than 4353 and 4354 load nothing
        // here.
        entrySource = intent.getIntExtra("entry_source",4353)
        if(entrySource == 4353){
            assistantViewModel.loadGameList(accountData?.gameId!!)
        }else if(entrySource == 4354){
            assistantViewModel.loadGameList("")
            // Under 4354 every game's accounts are loaded and the adapter's selection is switched
            // off.
            adapter.setSelectable(false)
        }

        logViewModel.reportAccountSwitchingShow("", "")
    }

    override fun createObserver() {
        assistantViewModel.loadFinished.observe(this) {
            adapter.notifyDataSetChanged()
        }
        auxiliaryModel.deleteSuccess.observe(this) {
            // A null accountData reloads the unfiltered list. Otherwise it reloads the same game's
            // accounts.
            if(accountData == null){
                assistantViewModel.loadGameList("")
            }else{
                assistantViewModel.loadGameList(accountData?.gameId!!)
            }
        }
        appViewModel.accountSaveSource().observe(this){
            // Each emission supplies both the new entry source and the game id to reload.
            entrySource = it.entrySource
            assistantViewModel.loadGameList(it.gameId)
        }

    }

    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.back -> {
                    finish()
                }
                // 上号记录新增
                R.id.add_account -> {
                    logViewModel.reportAccountSwitchingClick("新增", "", "")
                    startActivity(
                        Intent(
                            this@AssistantManagementActivity,
                            EditAccountNumberActivity::class.java
                        ).apply {
                            // Passes entrySource on to the edit screen.
                            putExtra("entry_source",entrySource)
                        }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Launches the screen with only game_info set, so initViews takes the 4353 branch.
         */
        fun start(context: Context, gameInfo: AssistantAccountData) {
            context.startActivity(
                Intent(context, AssistantManagementActivity::class.java).apply {
                    putExtra("game_info", gameInfo)
                }
            )
        }
    }



    override fun getLayoutId(): Int = R.layout.activity_assistant_management
    override fun onEditClick(item: AssistantAccountData) {
        logViewModel.reportAccountSwitchingClick("编辑", "", "")
        startActivity(
            Intent(this@AssistantManagementActivity, EditAccountNumberActivity::class.java).apply {
                putExtra("game_info", item)
                putExtra("entry_source",entrySource)
            }
        )
    }

    override fun onDeleteClick(item: AssistantAccountData) {
        logViewModel.reportAccountSwitchingClick("删除", "", "")
        // Only the account id goes to the dialog. The list is reloaded when deleteSuccess fires.
        AccountDeleteConfirmDialog.newInstance(item.id).show(supportFragmentManager, "AccountDeleteConfirmDialog")
    }

    override fun onItemClick(assistantAccountData: AssistantAccountData, position: Int) {
        // 更新使用时间
        assistantAccountData.useTime = System.currentTimeMillis()
        AppDatabase.getInstance().assistantAccountDao().update(assistantAccountData)
    }
}
