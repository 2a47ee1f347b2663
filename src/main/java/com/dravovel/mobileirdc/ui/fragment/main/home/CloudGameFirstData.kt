/*
 * Fetches one pay-entrance result by passing the fixed first argument 48, plus the caller's cache
 * mode and user type, to getPayEntrance.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal suspend fun getCloudGameFirstData(
    dataFlow: HttpRequestManger,
    cacheMode: Int,
    userType: String
): BaseResult<PayEntranceAppBean?> {
    return dataFlow.getPayEntrance(48, cacheMode, userType)
}
