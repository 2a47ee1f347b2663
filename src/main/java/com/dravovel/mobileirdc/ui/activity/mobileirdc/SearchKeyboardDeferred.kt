/*
 * Suspends while the shared request manager searches server custom keyboards by keyword, and
 * returns its wrapped result as is.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * @describe : 搜索键盘数据
 */
suspend fun searchKeyboardDeferred(keyword: String): BaseResult<List<ServerCustomKeyboard>>{
    // The keyword is passed on unchanged, with no empty check.
    val result=HttpRequestManger.getInstance().searchServerCustomKeyboard(keyword)
    return result
}
