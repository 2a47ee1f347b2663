/*
 * Fetches pay-entrance data for the splash screen and emits it through a private SingleLiveEvent
 * that callers reach only as LiveData. getSplashAd reads the stored user type and requests
 * entrance data with that type and the channel. It then sets the result, or null.
 */
package com.dravovel.mobileirdc.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlinx.coroutines.launch

class SplashViewModel : ViewModel() {

    private val payEntranceEvent = SingleLiveEvent<PayEntranceAppBean?>()

    fun getSplashAd() {
        viewModelScope.launch {
            // Stays 0 if the lookup throws, including when no user row exists and !! fails.
            var userType = 0
            try {
                userType = AppDatabase.getInstance().userInfoDao().getUserInfo()!!.userType
            } catch (t: Throwable) {
            }
            val channelId = ChannelManager.getChannel2()
            // Stays null if the request throws, so observers get null rather than an error.
            var payEntranceBean: PayEntranceAppBean? = null
            try {
                payEntranceBean = HttpRequestManger.getInstance()
                    .getPayEntrance(38, userType, channelId).data
            } catch (t: Throwable) {
            }
            // An empty config value suppresses the entrance
            if (Config.getSecretKey().isEmpty()) {
                payEntranceEvent.value = null
            } else {
                payEntranceEvent.value = payEntranceBean
            }
        }
    }

    /**
     * Upcasts to LiveData so observers cannot set values.
     */
    fun getPayEntranceLiveData(): LiveData<PayEntranceAppBean?> {
        return payEntranceEvent
    }

}
