package com.dravovel.mobileirdc.repository

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.TencentCloudSessionBean
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.datasource.SessionDataSource

/**
 * 腾讯云游戏仓库: the current session's use detail and the server session for a local one, through
 * the session data source.
 */
class CloudTencentRepository(private val dataSource: SessionDataSource) {

    /** The use detail of the session that the current connect config runs. */
    suspend fun getUseDetail(): BaseResult<UseDetailData> = dataSource.getUseDetail(dataSource.getSessionInfo().message)

    /** The server session for the given local session. */
    suspend fun getSessionParamer(localSession: String): BaseResult<TencentCloudSessionBean>? =
        dataSource.verifySession(localSession)

    companion object {
        @Volatile
        private var instance: CloudTencentRepository? = null

        @JvmStatic
        fun getInstance(): CloudTencentRepository = instance ?: synchronized(this) {
            instance ?: CloudTencentRepository(SessionDataSource(HttpRequestManger.getInstance(), AppDatabase.getInstance()))
                .also { instance = it }
        }
    }
}
