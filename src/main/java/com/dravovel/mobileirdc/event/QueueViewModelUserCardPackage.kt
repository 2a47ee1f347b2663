/*
 * Applies the card with the given id on the server and posts the whole response to the model's
 * eventMessage.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal suspend fun userCardPackage(data: UseCardData, model: QueueViewModel) {
    val useCardResult = HttpRequestManger.getInstance().useCard(data.id)
    model.eventMessage.value = useCardResult
}
