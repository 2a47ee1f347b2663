/*
 * Converts the given card on the server and publishes only the response code through the model's
 * errorCode.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal suspend fun buyItemCard(cardId: Int, model: QueueViewModel) {
    val convertKardResult = HttpRequestManger.getInstance().convertCard(cardId)
    model.errorCode.value = convertKardResult.code
}
