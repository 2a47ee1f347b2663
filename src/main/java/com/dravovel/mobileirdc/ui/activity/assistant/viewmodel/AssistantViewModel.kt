/*
 * Keeps assistant account records in the app database's account DAO and reports them to the screen
 * through observable lists and one-shot events. Loading fills accountItems from every stored
 * record and then posts loadFinished, while a lookup by game posts accountEvent. Each save writes
 * one record and then posts sourceEvent, which pairs the record's game id with the caller's entry
 * source. The game selection list is built in memory and sent through gameListEvent.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.assistant.bean.ConfigurableGamesBean
import com.dravovel.mobileirdc.ui.activity.assistant.bean.LoginModeBean
import com.dravovel.mobileirdc.ui.activity.assistant.bean.SourceBean
import com.dravovel.mobileirdc.ui.activity.assistant.ui.EditAccountNumberActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AssistantViewModel : BaseViewModel() {

    /**
     * Holds the result of the last full load. Only loadGameList assigns it, so it stays null until
     * that runs.
     */
    private var accounts:MutableList<AssistantAccountData>?=null;

    var accountItems = ObservableArrayList<AssistantAccountData>()
    var loginModes = ObservableArrayList<LoginModeBean>()

    val loadFinished = SingleLiveEvent<Boolean>()

    var gameListEvent = SingleLiveEvent<MutableList<ConfigurableGamesBean.DataDTO.GamesDTO>>()

    val sourceEvent = SingleLiveEvent<SourceBean>()

    val accountEvent = SingleLiveEvent<AssistantAccountData>()


    /**
     * Posts the first stored account for the given game. Posts nothing when none matches.
     */
    fun getAssistantAccountById(gameId:String){
        rxLifeScope.launch {
            val allList = AppDatabase.getInstance().assistantAccountDao().loadAll()
            val match = allList.firstOrNull { it.gameId == gameId }
            if(match != null){
                this@AssistantViewModel.accountEvent.postValue(match)
            }
        }
    }

    fun loadGameList(gameId: String) {
        rxLifeScope.launch {
            accounts = AppDatabase.getInstance().assistantAccountDao().loadAll().toMutableList()
            // Clearing before addAll makes each load replace the bound list, so repeated calls do
            // not stack duplicate rows.
            accountItems.clear()
            accountItems.addAll(accounts!!)
            loadFinished.postValue(true)
        }
    }

    fun loadGameSelectList(page:Int,pageSize:Int) {
        rxLifeScope.launch {
            // Fixed list with a single Steam entry
            val dataList = mutableListOf<ConfigurableGamesBean.DataDTO.GamesDTO>()
            val one = ConfigurableGamesBean.DataDTO.GamesDTO()
            one.id = 1
            one.name = "Steam"
            one.logo = "https://wx4.sinaimg.cn/orj360/0080aDgJgy1h0hmcx1iw2j305k05kq3j.jpg"
            dataList.add(one)
            gameListEvent.value = dataList
        }
    }

    /**
     * Copies the purchased game's name, id and logo into the record before saving, so the stored
     * row and the posted SourceBean name the same game. Because this runs on the IO dispatcher,
     * results go out through postValue.
     */
    fun saveNewAssistantAccount(entrySource: Int?,assistantAccountData: AssistantAccountData,purchasedGameInfoBean: SpareadGame) {
        viewModelScope.launch(Dispatchers.IO){
            assistantAccountData.gameName = purchasedGameInfoBean.name
            // The numeric id is stored as text, so an id of 42 becomes "42", which is what
            // getAssistantAccountById compares against.
            assistantAccountData.gameId = purchasedGameInfoBean.id.toString()
            assistantAccountData.gameLogo = purchasedGameInfoBean.logo
            AppDatabase.getInstance().assistantAccountDao().save(assistantAccountData)
            // A null entrySource throws here, after the record has already been saved.
            sourceEvent.postValue(SourceBean(assistantAccountData.gameId!!,entrySource!!))
        }
    }

    /**
     * Sent once the edit page has stored its record: the page's entry source with the record's
     * game, as after the saves below.
     */
    fun publishAssistantAccountsData(activity: EditAccountNumberActivity) {
        sourceEvent.postValue(SourceBean(activity.assistantAccountData.gameId.orEmpty(), activity.entrySource!!))
    }

    /**
     * The record must already carry its gameId, because a null there throws only after the save.
     */
    fun saveNewAssistantAccount(entrySource: Int?,assistantAccountData: AssistantAccountData) {
        viewModelScope.launch{
            AppDatabase.getInstance().assistantAccountDao().save(assistantAccountData)
            sourceEvent.postValue(SourceBean(assistantAccountData.gameId!!,entrySource!!))
        }
    }

}
