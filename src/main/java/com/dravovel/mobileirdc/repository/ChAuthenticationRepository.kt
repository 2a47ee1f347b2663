package com.dravovel.mobileirdc.repository

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 渠道实名仓库: reads (kind 1) and writes (kind 2) the real-name binding that web games share.
 */
class ChAuthenticationRepository private constructor(private val httpRequestManger: HttpRequestManger) {

    suspend fun receiveChAuthentication(kind: Int, bindInfo: String = "") =
        httpRequestManger.receiveChAuthentication(kind, bindInfo)

    companion object {
        @Volatile
        private var instance: ChAuthenticationRepository? = null

        @JvmStatic
        fun getInstance(): ChAuthenticationRepository = instance ?: synchronized(this) {
            instance ?: ChAuthenticationRepository(HttpRequestManger.getInstance()).also { instance = it }
        }
    }
}
