/*
 * Reads the stored current connection config and user info from the app database and sends session
 * requests through the HTTP request manager. getSessionInfo needs both local reads to succeed
 * before its network call. The other suspend methods forward their arguments directly.
 */
package com.dravovel.mobileirdc.datasource

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.SessionInfo
import com.dravovel.mobileirdc.data.model.bean.TencentCloudSessionBean
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import data.db.CurrentConnectConfigCopy

class SessionDataSource(private val httpRequestManager: HttpRequestManger,private val appDatabase: AppDatabase) {
    /**
     * The !! throws NullPointerException when no current connect config is stored, which also
     * aborts getSessionInfo.
     */
    fun getSessionDao(): CurrentConnectConfigCopy {
        return appDatabase.currentConnectConfigDao().getCurrentConnectConfig()!!
    }
    suspend fun getSessionInfo(): SessionInfo {
            val dao = getSessionDao()
            val isActive = dao.isActiveState
            // Only the part before the first ':' is sent
            val token = dao.getConnectInfo().split(":").first()
       val userId =  getUserInfo().userId
        return httpRequestManager.getSessionInfo(token,userId,isActive)
    }
    suspend fun verifySession(localSession: String): BaseResult<TencentCloudSessionBean> {
        // Always sends operation code 1 and a fixed game identifier; only the session string comes
        // from the caller.
        return httpRequestManager.tencentGameOperate(1,"game-placeholder",localSession)
    }
    suspend fun getUseDetail(sessionStr: String): BaseResult<UseDetailData> {
        return httpRequestManager.getUseDetail(sessionStr)
    }

    /**
     * Non-suspending database read; getSessionInfo sends its userId together with the stored
     * config values.
     */
    fun getUserInfo(): UserInfoData {
        return appDatabase.userInfoDao().getUserInfo()
    }
}
