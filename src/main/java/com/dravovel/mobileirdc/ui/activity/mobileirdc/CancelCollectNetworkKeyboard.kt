/*
 * Calls collectHotKey with type 1 and reports the outcome through the model's indexLiveData.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun cancelCollectNetworkKeyboard(
    model: KeyboardViewModel,
    id: Int,
    resultValue: Int
) {
    val manger = HttpRequestManger.getInstance()

    val result = manger.collectHotKey(id, 1)

    // A null result or any nonzero code publishes -1 instead.
    if (result?.code == 0) {
        model.indexLiveData.value = resultValue
    } else {
        model.indexLiveData.value = -1
    }
}
