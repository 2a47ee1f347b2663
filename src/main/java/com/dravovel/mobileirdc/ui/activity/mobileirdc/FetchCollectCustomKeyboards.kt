/*
 * Fetches the collected custom keyboard list from the shared request manager and hands the wrapped
 * result back unchanged.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.CollectCustomKeyboard
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun fetchCollectCustomKeyboards(): BaseResult<List<CollectCustomKeyboard>> {
    val manger = HttpRequestManger.getInstance()

    return manger.getCollectCustomKeyboardList()
}
