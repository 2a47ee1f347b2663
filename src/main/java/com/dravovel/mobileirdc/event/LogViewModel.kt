package com.dravovel.mobileirdc.event

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlinx.coroutines.launch
import java.util.HashMap

class LogViewModel : ViewModel() {
    /**
     * 发送上机耗时
     * @param time 耗时
     * @param isGallery 是否艺廊模式
     *
     */
    fun sendFirstFrameRenderedShowTimeLog(time: Long, isGallery:Boolean) {
        // Posting runs in viewModelScope, so this returns at once and the post is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch {
            val params: MutableMap<String, Any> = HashMap()
            // Integer division drops the remainder, so 2500 is logged as 2 and anything below 1000
            // as 0.
            params["firstFrameRenderedShowTime"] = time/1000
            params["isCloudPc"] = !isGallery
            // When there is no connect config the log is still posted, only without gameId,
            // serverName and serverId.
            getConnectConfig()?.apply {
                params["gameId"] = this.gameId
                params["serverName"] = this.deviceHostName
                params["serverId"] = this.serverRoomId
            }
            HttpRequestManger.getInstance().postLog("first_frame_rendered_show_time", 0, params)
        }
    }

    /**
     * 一键叫机失败日志上传
     * @param isCloudPc 是否云电脑
     */
    fun sendDispatchMachineError(isCloudPc: Boolean) {
        viewModelScope.launch {
            val params: MutableMap<String, Any> = HashMap()
            params["isCloudPc"] = isCloudPc
            HttpRequestManger.getInstance().postLog("dispatch_machine_error", 0, params)
        }
    }

    /**
     *  首充的请求日志
     */
    fun sendFirstRechargeLog(stateCode: Int, payType:Int?=null, payCode:Int?=null, payErrorCode:Int?=null, requestCode: Int) {
        viewModelScope.launch {
            val params: MutableMap<String, Any> = HashMap()

            params["stateCode"] = stateCode
            // Null arguments are left out of params rather than sent as null values.
            payType?.let {
                params["payType"] = it
            }

            payCode?.let {
                params["payCode"] = it
            }

            payErrorCode?.also {
                // A payErrorCode of -1 is dropped just like null, so the log carries no
                // pay_errorCode key in either case.
                if (it != -1) params["pay_errorCode"] = it
            }

            HttpRequestManger.getInstance().postLog("first_recharge_log", requestCode, params)
        }
    }

    /**
     *  发送 fx-cg 状态码
     */
    fun sendFxCg(stateCode: Int) {
        viewModelScope.launch {
            HttpRequestManger.getInstance().postLogCode("fx-cg", stateCode)
        }
    }

    /**
     *  游戏加载日志
     */
    fun sendGameLoadingLog(gameId: Int, serverId: Int, result: Boolean, key: String, code: Int) {
        viewModelScope.launch {
            val params: MutableMap<String, Any> = HashMap()

            params["gameId"] = gameId
            params["serverId"] = serverId
            params["result"] = result

            // The event name comes from the caller here, unlike the fixed names in the other
            // methods.
            HttpRequestManger.getInstance().postLog(key, code, params)
        }
    }

    /**
     *  下机支付 日志
     */
    fun sendFcGameMobileirdcGetOffPay(payType:Int?=null, payCode:Int?=null, payErrorCode:Int?=null, requestCode: Int) {
        viewModelScope.launch {
            val params: MutableMap<String, Any> = HashMap()

            payType?.let {
                params["payType"] = it
            }

            payCode?.let {
                params["payCode"] = it
            }

            payErrorCode?.also {
                if (it != -1) params["pay_errorCode"] = it
            }

            HttpRequestManger.getInstance().postLog("fc_game_mobileirdc_getoff_pay", requestCode, params)
        }
    }
}
