/*
 * Requests the top ranking lists, network first with caching on success, passing a flag derived
 * from the stored user's free time.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.ApiResponse
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import rxhttp.wrapper.cahce.CacheMode

/**
 * 获取热门排行榜
 */
internal suspend fun CloudGameViewModel.fetchTopRankingList(): List<ApiResponse.RankingType> {

    val userInfo = AppDatabase.getInstance().userDao().userInfo()
    // The flag is 1 only when freeTime exceeds 0; no stored user gives 0.
    return HttpRequestManger.getInstance().getTopRankingList(
        CacheMode.NETWORK_SUCCESS_WRITE_CACHE,
        if ((userInfo?.freeTime ?: 0L) > 0L) 1 else 0
    ).data!!
}
