/*
 * Pings the given server at urlOrIp by delegating to the shared HttpRequestManger instance.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun fetchServerPing(serverData: ServerListBean, urlOrIp: String) =
    HttpRequestManger.getInstance().pingServer(serverData, urlOrIp)
