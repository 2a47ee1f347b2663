package com.dravovel.mobileirdc.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.MobileirdcLogoutResult
import com.dravovel.mobileirdc.data.model.bean.ReportDevTypeTimeOutConfig
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

/**
 * The remote session's app-wide state: logging the cloud game off, the settlement of the session
 * that ended and the device-type report timeouts.
 */
class MobileirdcViewModel : BaseViewModel() {

    /** The cloud game that was logged off, or null when none could be. */
    val logoutState = SingleLiveEvent<CloudGameReconnectState?>()
    val logoutResult = SingleLiveEvent<MobileirdcLogoutResult?>()
    private val useDetailData = MutableLiveData<UseDetailData?>()
    private val reportTimeoutConfig = MutableLiveData<ReportDevTypeTimeOutConfig>()

    fun getUseDetailData(): LiveData<UseDetailData?> = useDetailData
    fun getReportTimeoutConfig(): LiveData<ReportDevTypeTimeOutConfig> = reportTimeoutConfig

    /** Logs the user's running cloud game off its machine, with the session's length. */
    fun requestLogout() {
        rxLifeScope.launch({
            val http = HttpRequestManger.getInstance()
            val state = http.findCloudGame(http.getUserInfoResult().data.userId).data
            if (state == null) {
                logoutState.value = null
                logoutResult.value = null
                return@launch
            }
            val ip = http.getMachineList(state.roomId).data.first().roomList.first().wsAddress.split(":").first()
            val result = MobileirdcLogoutResult()
            runCatching {
                result.sessionStr = http.getSessionInfo(ip, state.userId, true).message
                result.timeValue = http.getUseDetail(result.sessionStr).data?.timeValue ?: 0L
            }
            result.code = http.logoutRoom(ip, state.userId, true).code
            logoutState.value = state
            logoutResult.value = result
        }, {
            logoutState.value = null
            logoutResult.value = null
        })
    }

    /** Loads the settlement of the session that the saved connect_id names. */
    fun refreshSettlementInfo() {
        rxLifeScope.launch({
            useDetailData.value = HttpRequestManger.getInstance().getUseDetail(CacheDoubleStaticUtils.getString("connect_id", "")).data
        }, {
            useDetailData.value = null
        })
    }

    /** Fetches the game's detail into the local store. */
    fun requestGameInfo(gameId: Int) {
        rxLifeScope.launch { requestCloudGameDetail(gameId) }
    }

    fun requestReportTimeoutConfig() {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().getReportDevTypeTimeOutConfig()?.let { reportTimeoutConfig.value = it }
        }
    }
}

/** The base activity and the settlement dialog read the same view model under this name. */
typealias MobileirdcViewModel1 = MobileirdcViewModel
