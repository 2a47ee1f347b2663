/*
 * Sets a server bean's isReconnect from the user's cloud-game state and publishes the bean as
 * selectedServer.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 后台查询重连状态并更新选中的服务器
 * @param bean ServerListBean
 */
suspend fun CloudPcViewModel.getServerReconnectStateByBackground(bean:ServerListBean){
    // Reset first, so a failure or a non-matching state leaves it false.
    bean.isReconnect = false
    // With no stored user, selectedServer is not updated.
    val mUserInfo = userInfoDao.getUserInfo() ?: return
    try {
        //查找重连
        val state = HttpRequestManger.getInstance()
            .findCloudGame(mUserInfo.userId).data
            ?.apply { LogUtils.d("getServerReconnectStateByBackground getMobileirdcReconnectState: $this") }
        state?.also {
            state.let { itState->
                if (itState.isCloudGame == 0) {
                    // Only isCloudGame 0 counts: bean id 5 and roomId 5 give true.
                    bean.isReconnect = bean.id == itState.roomId
                }
            }
        }
    } catch (ex: Exception) {
        // Failures are only logged; the bean is still published.
        ex.printStackTrace()
    }
    selectedServer.value = bean

}
