/*
 * Stores a new assistant account in the local database, then posts the account's gameId together
 * with the entry source to the view model's sourceEvent.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.ui.activity.assistant.bean.SourceBean

/**
 * 保存新的助手账号，并发送对应的来源事件
 */
internal class SaveNewAssistantAccountBlock(private val data: AssistantAccountData,
                                   private val model: BannerWebViewViewModel,
                                   private val integer: Int?) {
    fun run() {
        AppDatabase.getInstance().assistantAccountDao().insert(data)
        // This runs after the insert, so a null gameId or entry source throws here with the
        // account already saved.
        model.sourceEvent.postValue(SourceBean(data.gameId!!, integer!!))
    }
}

internal fun saveNewAssistantAccountRequest(data: AssistantAccountData, model: BannerWebViewViewModel, entrySource: Int?) =
    SaveNewAssistantAccountBlock(data, model, entrySource).run()
