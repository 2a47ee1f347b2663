/*
 * Backs a mobile dialog menu: it loads usage details for the current connection, reports a hangup
 * and posts several analytics logs through HttpRequestManger. Each method launches its own
 * coroutine in rxLifeScope, reads the current connect config from AppDatabase where needed and
 * publishes results to the LiveData and SingleLiveEvent fields that the UI observes. The logging
 * methods also read and reset shared static counters on MobileDirtyDialog, ClipDataManager and
 * MobileDetailsActivity, so what they send depends on what the dialog recorded before.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class MobileDialogMenuViewModel : BaseViewModel() {

    val useDetailData = MutableLiveData<UseDetailData>()
    val status = MutableLiveData<Int>()
    val errorCode = MutableLiveData<Int>()
    val offlineEnabled = MutableLiveData<Boolean>()

    val loading = MutableLiveData<Boolean>()
    val payEvent = SingleLiveEvent<Int>()
    val dismissEvent = SingleLiveEvent<Boolean>()
    val finishEvent = SingleLiveEvent<Boolean>()
    val hangupEvent = SingleLiveEvent<Boolean>()
    val closeEvent = SingleLiveEvent<Boolean>()
    val timingOffEnabled = MutableLiveData<Boolean>()
    val dialogVisible = MutableLiveData<Boolean>()

    /**
     * Does nothing when there is no current connect config or the cached "connect_id" is empty;
     * otherwise it posts the response data to useDetailData.
     */
    fun getUsedDetailData() {
        rxLifeScope.launch {
            val currentConnectConfig =
                AppDatabase.getInstance().connectConfigDao().getCurrentConnectConfig() ?: return@launch
            val connectIdLocal = CacheDoubleStaticUtils.getString("connect_id", "")
            if (connectIdLocal.isEmpty()) {
                return@launch
            }
            val response = HttpRequestManger.getInstance()
                .getUseDetail(connectIdLocal)
            useDetailData.value = response.data
        }
    }


    fun hangup(
        second: Int
    ) {
        // The second lambda handles failures, so a thrown database or network error also ends with
        // finishEvent false.
        rxLifeScope.launch({
            val currentConnectConfig =
                AppDatabase.getInstance().connectConfigDao().getCurrentConnectConfig()
            if (currentConnectConfig == null) {
                finishEvent.value = false
                return@launch
            }
            val ipHost = currentConnectConfig.irdcWsAddress.split(":").first()
            val userInfo = AppDatabase.getInstance().userInfoDao().getUserInfo()
            val postHangup = HttpRequestManger.getInstance().reportHangup(
                second,
                ipHost,
                Config.getHangupConfig(),
                userInfo.userId,
                currentConnectConfig.isActiveState
            )
            // Wrapped in runCatching so a failed log serialization or post cannot stop finishEvent
            // from being set below.
            runCatching {
                val hangupResult = GsonUtils.toJson(postHangup)
                // 上报挂断日志
                val params = hashMapOf<String, Any>(
                    "hangupResult" to hangupResult,
                    "hangupResultCode" to postHangup.code,
                    "second" to second
                )
                HttpRequestManger.getInstance().postLog("hangup", 3, params)
            }

            // Only server code 1 counts as a successful hangup.
            finishEvent.value = postHangup.code == 1
        }, {
            finishEvent.value = false
        })

    }

    /**
     * @param isUserHangup 是否是用户手动挂断
     * @param errorCode 挂断请求接口的错误码
     */
    fun showGetOffLog(
        remain: Int, isUserHangup: Boolean, errorCode: Int = 1
    ) {
        rxLifeScope.launch {
            val params = HashMap<String, Any>()
            // A labeled do-while(false) runs once, and break@f jumps straight to the final postLog
            // and skips the hangup-only fields.
            f@ do {
                params["vibrateSwitchStatus"] = if (!Utils.isSilent()) {
                    "1"
                } else {
                    "2"
                }
                // 最后一次用了多久才关闭的浮窗
                val lastRemain = MobileDetailsActivity.LAST_DETAILS_SECOND.takeIf { it >= 0 }?.toFloat()?.let { it / 60f }
                // 从剪切板获取获取粘贴板数量
                params["pasteboardNum"] = Utils.getPasteboardNum()
                // Any remain other than -1 logs dialog-usage fields; -1 logs the hangup totals
                // below.
                if (remain != -1) {
                    if (MobileDirtyDialog.vibrateCount > 0) params["vibrateCount"] =
                        MobileDirtyDialog.vibrateCount
                    if (ClipDataManager.count > 0) params["copyCount"] = ClipDataManager.count
                    // 浮窗不显示就是0
                    params["isFloatingPopUp"] = if (MobileDirtyDialog.show) "1" else "0"
                    (lastRemain ?: (24 * 60f - remain / 60f)).takeIf { it > 0 }?.let {params["dialog_close_time"] = it}
                    // Set after isFloatingPopUp is read, so the next log reports "1".
                    MobileDirtyDialog.show = true
                    break@f
                }
                // If the database read or finishTotalDate throws, the remaining fields here are
                // skipped, but error_code and offState are still added.
                runCatching {
                    val data = AppDatabase.getInstance().connectConfigDao().getCurrentConnectConfig()
                    var resultParams: HashMap<String, Any>? = null
                    if (null != data) {
                        resultParams = MobileDirtyDialog.finishTotalDate(data.isActiveState)
                    }
                    resultParams?.let { params.putAll(it) }
                    lastRemain?.takeIf { it > 0 }?.let {params["dialog_close_time"] = it}
                    // Cleared so the next session's vibrate count starts at zero.
                    MobileDirtyDialog.vibrateCount = 0
                    // 粘贴板数量
                    if (ClipDataManager.count > 0){
                        params["copyCount"] = ClipDataManager.count
                    }
                }
                params["error_code"] = errorCode
                // 是否是用户手动挂断
                params["offState"] = if (isUserHangup) "2" else "1"
            } while (false)
            // Uses level 2 only for positive remain; 0 and -1 both post level 1.
            HttpRequestManger.getInstance()
                .postLog("get_off", if (remain > 0) 2 else 1, params)
        }
    }

    /**
     * 设备购买日志
     */
    fun sendMobileirdcPayLog(
        code: Int,
        payType: Int? = null,
        payCode: Int? = null,
        errorCode: Int = -1,
        pageCount: Int
    ) {
        rxLifeScope.launch {
            val params = HashMap<String, Any>()
            // Only code 3 carries payment details, and errorCode -1 means no error field is sent.
            if (code == 3) {
                payType?.let {
                    params["payType"] = it
                }
                payCode?.let {
                    params["payCode"] = it
                }
                if (errorCode != -1) {
                    params["pay_errorCode"] = errorCode
                }
            }
            params["pageCount"] = pageCount
            HttpRequestManger.getInstance()
                .postLog("mobileirdc_pay", code, params)
        }
    }

    /**
     * 定时关机日志
     */
    fun sendTimingOffLog(time: Int) {
        rxLifeScope.launch {
            val params = HashMap<String, Any>()
            // The time value is passed as the log code and no extra params are sent.
            HttpRequestManger.getInstance()
                .postLog("timing_off", time, params)
        }
    }
}
