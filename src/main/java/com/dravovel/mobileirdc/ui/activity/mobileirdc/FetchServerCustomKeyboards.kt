/*
 * Fetches the server's custom keyboards for one category.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun fetchServerCustomKeyboards(
    categoryId: Int
): BaseResult<List<ServerCustomKeyboard>> {
    val manger = HttpRequestManger.getInstance()

    // The non-null assertion throws NullPointerException if getHotKeyList returns null.
    return manger.getHotKeyList(categoryId)!!
}
