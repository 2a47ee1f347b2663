/*
 * Suspending wrapper that fetches the server list for one config id.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.request.HttpRequestManger

private suspend fun deferredServerList(configId: Int) =
    HttpRequestManger.instance().getServerList(configId)
