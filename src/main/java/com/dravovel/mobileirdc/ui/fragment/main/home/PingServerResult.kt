/*
 * Suspending wrapper that hands the bean to the HttpRequestManger singleton's pingServer and
 * returns its result.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal suspend fun pingServerResult(bean: ServerListBean): ServerListBean {
    return HttpRequestManger.getInstance().pingServer(bean)

}
