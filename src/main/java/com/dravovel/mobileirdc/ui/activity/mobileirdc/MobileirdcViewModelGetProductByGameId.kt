/*
 * Looks up the products for gameId and sets pendingEvent to true only when the returned list is
 * non-empty.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun MobileirdcViewModel.fetchProductByGameId(gameId: Int) {
    val response = HttpRequestManger.getInstance().getProductByGameId(gameId, 95)
    pendingEvent.value = response.data.isNotEmpty()
}
