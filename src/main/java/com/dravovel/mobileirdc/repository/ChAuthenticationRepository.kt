package com.dravovel.mobileirdc.repository

import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 渠道实名仓库: reads (kind 1) and writes (kind 2) the real-name binding that web games share.
 */
class ChAuthenticationRepository private constructor(private val httpRequestManger: HttpRequestManger) {

    suspend fun receiveChAuthentication(kind: Int, bindInfo: String = "") =
        httpRequestManger.receiveChAuthentication(kind, bindInfo)

    /** Opens the user's session with the web game partner: its auth page, with the user's token. */
    suspend fun thiauthnew(): String? =
        RxHttp.get(ApiConfig.shandwAuthUrl).add("token", Config.token()).toAwaitResponse<String>().await()

    /** Verifies the real name that the web game partner holds for the user: 1 when it is accepted. */
    suspend fun webGameReceiveChAuthentication(name: String, idCard: String): Int =
        if (httpRequestManger.realNameAuthentication(name, idCard)?.code == 0) 1 else 0

    /** The app's configuration, as JSON; web games read their settings from web_game_config. */
    suspend fun fetchToken(): String = httpRequestManger.getCloudPcConfig()

    companion object {
        @Volatile
        private var instance: ChAuthenticationRepository? = null

        @JvmStatic
        fun getInstance(): ChAuthenticationRepository = instance ?: synchronized(this) {
            instance ?: ChAuthenticationRepository(HttpRequestManger.getInstance()).also { instance = it }
        }
    }
}
