package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 获取服务器的检测结果
 *
 * @param serverData ServerListBean
 * @param urlOrIp String?
 * @return ServerListBean
 */
private suspend fun fetchServerResult(serverData: ServerListBean, urlOrIp: String?) =
    HttpRequestManger.instance().checkServerResult(serverData, urlOrIp)
