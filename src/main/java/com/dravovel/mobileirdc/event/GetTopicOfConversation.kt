/*
 * Replaces App.productList with the topics fetched for a type, then signals successEvent with
 * setValue, which must run on the main thread.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal suspend fun GameCommentViewModel.getTopicOfConversation(type: Int) {
    val gameTopic = HttpRequestManger.getInstance().getGameTopicList(type)
    App.productList.clear()
    App.productList.addAll(gameTopic!!.data)
    successEvent.value = true
}
