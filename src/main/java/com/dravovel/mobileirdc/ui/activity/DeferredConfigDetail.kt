/*
 * Suspending wrapper that fetches cloud mobile config detail for one config id.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.request.HttpRequestManger

private suspend fun deferredConfigDetail(configId: Int) =
    HttpRequestManger.instance().getCloudMobileConfigDetail(configId)
