/*
 * A view model behind a banner web view that fetches a WeChat openid, loads a web game URL, saves
 * an assistant account and checks or updates the user's real-name verification. Each request runs
 * in a coroutine scope tied to the view model, and its result reaches the UI through LiveData or
 * single-shot events. URL loading and verification swallow failures and publish fallback values
 * instead. searchUserVerified runs on the IO dispatcher, so it publishes with postValue.
 */
package com.dravovel.mobileirdc.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.ReceiveChAuthentication
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.repository.ChAuthenticationRepository
import com.dravovel.mobileirdc.ui.activity.assistant.bean.SourceBean
import com.dravovel.mobileirdc.ui.fragment.main.webgame.FlagUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class BannerWebViewViewModel: BaseViewModel() {

    /**
     * Holds the openid field of the WeChat response, not the token itself.
     */
    private val accessToken = MutableLiveData<String>()
    private val urlEvent = SingleLiveEvent<String>()
    internal val sourceEvent = SingleLiveEvent<SourceBean>()
    private val verifiedStatus = MutableLiveData<Event<Int>>()

    private val chAuthenticationRepository: ChAuthenticationRepository by lazy{
        ChAuthenticationRepository.getInstance()
    }

    fun getWeChatAccessToken(appId : String, secret : String, code : String){
        rxLifeScope.launch {
            accessToken.value = HttpRequestManger.getInstance().requestWeChatAccessToken(appId, secret, code).openid
        }
    }

    fun getSourceEvent() = sourceEvent

   fun getUrlEvent() = urlEvent

    /**
     * Exposed as read-only LiveData so only this class can publish a status.
     */
    fun getVerifiedStatus(): LiveData<Event<Int>>  = verifiedStatus

    fun getAccessToken() = accessToken

    /**
     * Any failure in the request, the String cast, JSON parsing or a missing "url" key makes
     * urlEvent emit an empty string instead of throwing.
     */
    fun loadJwwunionHtml() {
        viewModelScope.launch{
            val result = runCatching {
                val url =
                    HttpRequestManger.getInstance().getDollMachineUrl().data as String
                val jsonObject = JSONObject(url)
                jsonObject.getString("url")
            }
            urlEvent.value = result.getOrNull() ?: ""
        }
    }

    fun saveNewAssistantAccount(entrySource :Int?,assistantAccountData : AssistantAccountData){
        rxLifeScope.launch {
            // Passes this view model along with the account data and entry source.
            saveNewAssistantAccountRequest(assistantAccountData,this@BannerWebViewViewModel,entrySource)
        }
    }

    fun searchUserVerified() {
        viewModelScope.launch(Dispatchers.IO) {
            // 查询用户实名状态
            val receiveChAuthentication = kotlin.runCatching {
                (chAuthenticationRepository.receiveChAuthentication(1).data as ReceiveChAuthentication)
            }.getOrNull()

            if (receiveChAuthentication != null) {
                // The status bits in bindInfo default to 0 when the JSON is missing or malformed,
                // which counts as bit 1 being unset.
                val bindInfo = kotlin.runCatching { JSONObject(receiveChAuthentication.bindInfo).getInt("status") }.getOrDefault(0)

                val hasFlag = FlagUtils.hasFlag(bindInfo, 1)
                if (!hasFlag) {
                    // Any exception from either call turns the result into 0, so the status is not
                    // updated.
                    val result = kotlin.runCatching {
                        chAuthenticationRepository.thiauthnew()
                        chAuthenticationRepository.webGameReceiveChAuthentication(
                            receiveChAuthentication.userCardName,
                            receiveChAuthentication.userCardNumber
                        )
                    }.getOrDefault(0)

                    if (result == 1) {
                        kotlin.runCatching {
                            val json = JSONObject()
                            // Sets bit 1 and keeps the others, so a status of 4 becomes 5. It is
                            // written back with mode 2, and a failed write is ignored.
                            json.put("status", bindInfo or 1)
                            chAuthenticationRepository.receiveChAuthentication(2,json.toString())
                        }
                    }
                }
            }

            //用户是否生效实名
            val userEffective = kotlin.runCatching {
                val jsonObject = chAuthenticationRepository.fetchToken()
                // Falls back to 3 when fetchToken fails or the config path is absent.
                JSONObject(jsonObject).getJSONObject("web_game_config").getInt("sdw_simple")
            }.getOrDefault(3)

            verifiedStatus.postValue(Event(userEffective))
        }
    }
}
