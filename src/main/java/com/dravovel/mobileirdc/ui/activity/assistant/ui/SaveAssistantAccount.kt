/*
 * Copies the selected game's name, id and logo into the activity's account record, inserts it
 * through the database's account DAO, then on the main thread reports success and closes the
 * activity.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.ui

import android.app.Activity
import com.dravovel.mobileirdc.app.base.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存账号
 */
private suspend fun saveAssistantAccount(activity: EditAccountNumberActivity) {
    activity.apply {
        // Throws if selectedGame is still null; OnGameSelected is what sets it.
        assistantAccountData.gameName = selectedGame!!.name
        assistantAccountData.gameId = selectedGame!!.id.toString()
        assistantAccountData.gameLogo = selectedGame!!.logo
    }

    AppDatabase.instance.assistantAccountDao().insertAssistantAccount(activity.assistantAccountData)
    // The result is set and the activity finished on the main dispatcher, only after the insert
    // returns.
    withContext(Dispatchers.Main) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
