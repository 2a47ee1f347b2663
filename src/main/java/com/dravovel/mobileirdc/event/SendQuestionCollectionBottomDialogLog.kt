/*
 * Passes the question_collection_bottom_dialog tag and the given index to uploadErrorLog.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendQuestionCollectionBottomDialogLog(index: Int) {
    HttpRequestManger.getInstance().uploadErrorLog(
        "question_collection_bottom_dialog", index,
    )
}
