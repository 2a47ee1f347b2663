/*
 * Fetches the usage detail of the current cloud phone session and powers that session off, in
 * coroutines tied to the ViewModel. Each action reads the cached connection config and user info
 * from AppDatabase and sends the host part of the websocket address to HttpRequestManger. The
 * fetch chains two requests: the session info's message is stored and then used as the key for
 * getUseDetail. Results reach observers through useDetail and offResult.
 */
package com.dravovel.mobileirdc.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import data.db.CurrentConnectConfigCopy

class CloudPhoneGameViewModel: ViewModel() {
    private val message = MutableLiveData<String>()
    private var useDetail = MutableLiveData<UseDetailData>()
    private val offResult = SingleLiveEvent<Boolean>()

    private fun getCachedSession(): CurrentConnectConfigCopy? =
        AppDatabase.getInstance().connectConfigDao().currentConnectConfig()

    fun fetchUseDetail() {
        rxLifeScope.launch {
            // The local variable shadows the field and starts from the field's last value, so with
            // no cached session a previously fetched message is reused.
            var message: String? = message.value
            val userInfo = AppDatabase.getInstance().userInfoDao().userInfo()
            val connectConfig = getCachedSession()
            connectConfig?.let {
                // 地址去掉端口部分后请求会话信息
                message =
                    HttpRequestManger.getInstance().getSessionInfo(it.irdcWsAddress.split(":")[0],
                        userInfo.userId, true).message.apply {
                        this@CloudPhoneGameViewModel.message.value = this
                    }
            }
            // Nothing is requested when neither this session call nor an earlier one produced a
            // message.
            if (message.isNullOrEmpty())
                return@launch
            val result = HttpRequestManger.getInstance().getUseDetail(message!!)
            result.data?.apply {
                useDetail.value = this
            }
        }
    }

    fun getUseDetail(): LiveData<UseDetailData> = useDetail

    fun getOffResult(): LiveData<Boolean> = offResult

    fun powerOff() {
        rxLifeScope.launch({
            val addr = getCachedSession()?.irdcWsAddress?.split(":")?.first()
            val userInfo = AppDatabase.getInstance().userInfoDao().userInfo()
            if (!addr.isNullOrEmpty()) {
                val result = HttpRequestManger.getInstance().logoutRoom(addr, userInfo.userId, true)
                // Only a response code of 1 counts as success; an empty or missing address posts
                // nothing.
                offResult.value = result.code == 1
            }
        }, {
            // Any exception thrown in the block above is reported as failure.
            offResult.value = false
        })
    }
}
