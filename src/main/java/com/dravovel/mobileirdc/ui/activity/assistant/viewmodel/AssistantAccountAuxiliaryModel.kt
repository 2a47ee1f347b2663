/*
 * Deletes an assistant account by id from the app database and announces completion through a
 * one-shot event, and also keeps the currently chosen game in a LiveData that callers read and
 * replace.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.assistant.bean.GameSelectBean

class AssistantAccountAuxiliaryModel : BaseViewModel() {

    val deleteSuccess = SingleLiveEvent<Boolean>()

    val gameSelect = SingleLiveEvent<GameSelectBean>()

    fun deleteAssistantAccount(id: Long) {
        // The delete runs in rxLifeScope, so it is tied to the view model's lifecycle, and
        // postValue is used because it may be called from any thread.
        rxLifeScope.launch {
            AppDatabase.instance.assistantAccountDao().deleteById(id)
            deleteSuccess.postValue(true)
        }
    }

    var gameLiveData = MutableLiveData<SpareadGame>()

    fun getGame(): MutableLiveData<SpareadGame> {
        return gameLiveData
    }

    fun setGame(value: SpareadGame) {
        // Assigning value calls setValue, which LiveData allows only on the main thread.
        gameLiveData.value = value
    }
}
