/*
 * Fetches bounce data for a code and the saved user's type, clears clickMore and connectId, sets
 * flag to updateNow, and posts it to dialogCommon.
 */
package com.dravovel.mobileirdc.event

suspend fun queryDialogCommonSetMeal3(code: Int, updateNow: Int, viewModel: AppViewModel) {
    val userType =
        com.dravovel.mobileirdc.app.base.AppDatabase.instance.userDao().getUserInfo()?.userType ?: 0
    val result = com.dravovel.mobileirdc.data.request.HttpRequestManger.instance.getBounce(
        code, userType
    )
    result.data?.clickMore = false
    result.data?.connectId = ""
    result.data?.flag = updateNow
    viewModel.dialogCommon.value =
        result.data
}
