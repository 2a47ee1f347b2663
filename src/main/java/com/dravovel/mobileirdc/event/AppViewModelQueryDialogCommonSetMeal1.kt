/*
 * Fetches bounce data for a code and the saved user's type, tags it with clickMore and connectId,
 * then posts it to dialogCommon.
 */
package com.dravovel.mobileirdc.event

suspend fun queryDialogCommonSetMeal1(
    code: Int,
    clickMore: Boolean,
    connectId: String,
    viewModel: AppViewModel
) {
    val userType =
        com.dravovel.mobileirdc.app.base.AppDatabase.instance.userDao().getUserInfo()?.userType ?: 0
    val result = com.dravovel.mobileirdc.data.request.HttpRequestManger.instance.getBounce(
        code, userType
    )
    // When data is null both assignments are skipped and null is posted.
    result.data?.clickMore = clickMore
    result.data?.connectId = connectId
    viewModel.dialogCommon.value =
        result.data
}
