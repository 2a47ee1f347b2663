/*
 * Requests pay-entrance data using the stored user's type and a channel value, then writes the
 * response data, null included, into the AppViewModel holder that kind selects.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun AppViewModel.getPublicAdvertisingData1(
    kind: Int,
    model: Int
) {
    val appDatabase = AppDatabase.getInstance()
    val userType = appDatabase.userDao().user().userType
    val biz = ChannelManager.getChannel2()
    val manger = HttpRequestManger.getInstance()
    (when (kind) {
        1 -> rechargePayEntrance
        2 -> playAdvertEntrance
        // Any kind other than 1, 2 or 3, such as 0, writes to insufficientAdvertEntrance.
        3 -> payEntrance
        else -> insufficientAdvertEntrance
    }).value = manger.getPayEntrance(model, userType, biz).data
}
