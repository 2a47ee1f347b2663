/*
 * Suspends while the shared request manager fetches the collected custom keyboard list, and
 * returns its wrapped result as is.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.CollectCustomKeyboard
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * @describe : 获取收藏的键盘数据
 */
suspend fun myCollectKeyboardDeferred(): BaseResult<List<CollectCustomKeyboard>> {
    val result = HttpRequestManger.getInstance().getCollectCustomKeyboardList()
    return result
}
