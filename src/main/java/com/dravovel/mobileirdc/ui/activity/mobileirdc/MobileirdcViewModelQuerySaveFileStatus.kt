/*
 * Publishes the save-file status for gameType and roundCode to userSaveFileStatusEvent, but a
 * roundCode of -1 skips the request and publishes null.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun MobileirdcViewModel.fetchSaveFileStatus(gameType: Int, roundCode: Int) {
    if (roundCode == -1) {
        userSaveFileStatusEvent.value = null
    } else {
        userSaveFileStatusEvent.value =
            HttpRequestManger.getInstance().getSaveFileStatus(gameType, roundCode)
    }
}
