package com.dravovel.mobileirdc.event

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.OooOo_2
import com.google.gson.internal.LinkedTreeMap
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.dravovel.mobileirdc.data.common.QueueEventConfig
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.SignCardData
import com.dravovel.mobileirdc.data.model.bean.TaskCenterData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.assistant.bean.SourceBean
import org.json.JSONArray
import org.json.JSONObject

class AppViewModel : BaseViewModel() {

    private val appRepository: AppRepository by lazy {
        AppRepositoryInitializer.getInstance()
    }

    private val taskCenterData = MutableLiveData<TaskCenterData>()

    private var userInfoData = MutableLiveData<UserInfoData>()

    var errorMessageLive=SingleLiveEvent<String>()

    private var boolLiveData=MutableLiveData<Boolean>()

    private var boolLiveDataE=MutableLiveData<Boolean>()

    private var intLiveData=MutableLiveData<Int>()

    private val boolEvent=SingleLiveEvent<Boolean>()

    private val boolNoticeEvent=SingleLiveEvent<Boolean>()

    private var payEventData=MutableLiveData<Boolean>()

    private var boolStateData=MutableLiveData<Boolean>()

    private var intEvent=SingleLiveEvent<Int>()

    private val stringEvent=SingleLiveEvent<String>()

    private val boolSignalEvent=SingleLiveEvent<Boolean>()

    private val jsonEvent=SingleLiveEvent<JSONObject>()

    private val firstPayEntranceAppEvent=SingleLiveEvent<PayEntranceAppBean>()

    private val secondPayEntranceAppEvent=SingleLiveEvent<PayEntranceAppBean>()

    private val thirdPayEntranceAppEvent=SingleLiveEvent<PayEntranceAppBean>()

    private val boolTriggerEvent=SingleLiveEvent<Boolean>()

    private val queueEventConfigEvent=SingleLiveEvent<QueueEventConfig>()

    private val sourceBeanEvent=SingleLiveEvent<SourceBean>()

    private val intResultEvent=SingleLiveEvent<Int>()

    private val intObservable=ObservableField<Int>()

    private val serverList=ObservableArrayList<ServerListBean>()

    private val intValueData=MutableLiveData<Int>()

    val enabledState3=MutableLiveData<Boolean>()

    private val boolResultEvent=SingleLiveEvent<Boolean>()

    private val boolStatusEvent=SingleLiveEvent<Boolean>()

    private val longData=MutableLiveData<Long>()

    //签到相关
    private val recordListLiveData=MutableLiveData<List<SignCardData.SignCard>>()

    var pageIndex=MutableLiveData<Int >()

    private val recordListEvent=SingleLiveEvent<List<SignCardData.SignCard> >()

    private val boolFlagData=MutableLiveData<Boolean>()

    private val boolOptionData=MutableLiveData<Boolean>()


    fun fetchTaskInfo() {
        rxLifeScope.launch {

            val result = HttpRequestManger.getInstance().postUserTask(1, 0)
            taskCenterDataLive.value = result.data
        }
    }

    /**
     * Exposed as MutableLiveData, so callers can also write to it.
     */
    val taskCenterDataLive: MutableLiveData<TaskCenterData>
        get() = taskCenterData

    val userInfoDataLive: MutableLiveData<UserInfoData>
        get() = userInfoData

    val boolNoticeLive: LiveData<Boolean>
        get() = boolNoticeEvent

    val boolStateLive: MutableLiveData<Boolean>
        get() = boolStateData

    val stringEventLive: SingleLiveEvent<String>
        get() = stringEvent

    val boolSignalLive: LiveData<Boolean>
        get() = boolSignalEvent

    val jsonLive: LiveData<JSONObject>
        get() = jsonEvent

    val firstPayEntranceAppLive: LiveData<PayEntranceAppBean>
        get() = firstPayEntranceAppEvent

    val secondPayEntranceAppLive: LiveData<PayEntranceAppBean>
        get() = secondPayEntranceAppEvent

    val thirdPayEntranceAppLive: LiveData<PayEntranceAppBean>
        get() = thirdPayEntranceAppEvent

    val boolTriggerLive: LiveData<Boolean>
        get() = boolTriggerEvent

    val queueEventConfigLive: SingleLiveEvent<QueueEventConfig>
        get() = queueEventConfigEvent

    val sourceBeanLive: SingleLiveEvent<SourceBean>
        get() = sourceBeanEvent

    val intResultLive: SingleLiveEvent<Int>
        get() = intResultEvent

    val intObservableField: ObservableField<Int>
        get() = intObservable

    val serverListData: ObservableArrayList<ServerListBean>
        get() = serverList

    val boolResultLive: SingleLiveEvent<Boolean>
        get() = boolResultEvent

    val boolStatusLive: SingleLiveEvent<Boolean>
        get() = boolStatusEvent

    val longLive: MutableLiveData<Long>
        get() = longData

    val recordListLive: MutableLiveData<List<SignCardData.SignCard>>
        get() = recordListLiveData

    val recordListEventLive: SingleLiveEvent<List<SignCardData.SignCard>>
        get() = recordListEvent

    val boolFlagLive: MutableLiveData<Boolean>
        get() = boolFlagData


    fun fetchPublicAdvertisingData(appFlag: Int, appId: Int) {
        // The second block runs only if the first throws, so the request without appFlag is the
        // fallback.
        rxLifeScope.launch({
            getPublicAdvertisingData1(appId, this@AppViewModel, appFlag)
        }, {
            getPublicAdvertisingData2(appId, this@AppViewModel)
        })
    }

    //获取防沉迷应用信息及身份证开关
    fun fetchPreventIndulgeApp() {
        rxLifeScope.launch {
            // The two requests run one after the other. The indulge result is a raw string and is
            // parsed here by hand.
            val result = HttpRequestManger.getInstance().getPreventIndulgeApp()
            val enable = HttpRequestManger.getInstance().getIdCardSwitch()
            // Without switch data nothing below runs, so the indulge list, status and type values
            // keep whatever they held before.
            if (enable.data != null) {
                // Gson yields a LinkedTreeMap for an untyped object. Only a "value" whose string
                // form is exactly "1" enables the state; a missing key gives "null" and disables
                // it.
                val value = (enable.data as LinkedTreeMap<*, *>)["value"]
                enabledState3.value = (value.toString()=="1")
                val jsonObjects= JSONObject(result)
                // Only code 0 reads the data. Any other code clears the list and sets caType to 1,
                // the same as a non-array payload.
                if(jsonObjects.getInt("code")==0) {
                    when (val data = jsonObjects["data"]) {
                        is JSONArray -> {
                            // An empty array publishes null, not "[]", so observers see an empty
                            // list and a failed request the same way.
                            if (data.length() == 0) {
                                indulgeListData.value = null
                            } else {
                                indulgeListData.value =data.toString()
                                // Only the first entry's fields are published. getInt throws
                                // JSONException on a missing or non-numeric key, which ends the
                                // block before any of the three values is set.
                                val jsonObjectsA: JSONObject = data[0] as JSONObject
                                val authenticationStatus = jsonObjectsA.getInt("status")
                                val ca_type = jsonObjectsA.getInt("ca_type")
                                val indulge_type = jsonObjectsA.getInt("indulge_type")
                                statusData.value=authenticationStatus
                                caTypeData.value=ca_type
                                indulgeTypeData.value=indulge_type
                            }
                        }
                        else -> {
                            caTypeData.value=1
                            indulgeListData.value = null
                        }
                    }
                }else{
                    indulgeListData.value =null
                    caTypeData.value=1
                }
            }
        }
    }

    fun fetchSessionStr(appLinkIp: String, relyServer: Boolean) {
        rxLifeScope.launch {
            // The request is made only when cached user info exists under this key. Otherwise
            // errorMessageLive is left unchanged.
            val objects= OooOo_2.OooOooO("user_info_data", ParcelableCreators.CREATOR)
            if (objects != null) {
                val result =HttpRequestManger.getInstance().getSessionInfo(appLinkIp, objects.userId, relyServer)
                // The message is published whatever the outcome, so observers must not treat it as
                // an error alone.
                errorMessageLive.value = result.message
            }
        }
    }

    //签到相关
    fun fetchSignCardList(){
        rxLifeScope.launch {
            val temp = HttpRequestManger.getInstance().getSignCardData().data
            // pageIndex carries myIntegral from the response.
            pageIndex.value = temp.myIntegral
            recordListLive.value = temp.signCardList
            // Set after the list so observers receive the list before the close signal.
            closeEvent.value = true
        }
    }

}
