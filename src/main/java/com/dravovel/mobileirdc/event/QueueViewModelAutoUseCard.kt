/*
 * Asks the server to auto-apply the card with the given id, logs the response as JSON, and
 * publishes it through the model's fastQueueAdvertisingState.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal suspend fun autoUseCard(data: UseCardData, model: QueueViewModel) {
    val autoUseCardResult = HttpRequestManger.getInstance().autoUseCard(data.id)
    LogUtils.d("autoUseCardResult: ${GsonUtils.toJson(autoUseCardResult)}")
    model.fastQueueAdvertisingState.value = autoUseCardResult
}
