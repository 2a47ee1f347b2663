/*
 * Fetches one page of products for the saved user's type, or 0 without one, and posts result.data
 * to paySetMealList.
 */
package com.dravovel.mobileirdc.event

suspend fun queryAppSetMeal1(page: Int, size: Int, viewModel: AppViewModel) {
    val userType =
        com.dravovel.mobileirdc.app.base.AppDatabase.instance.userDao().getUserInfo()?.userType ?: 0
    val result = com.dravovel.mobileirdc.data.request.HttpRequestManger.instance.getProductList3(
        page, size,
        userType
    )
    viewModel.paySetMealList.value = result.data
}
