/*
 * Fetches the game compilation tied to the home page's recommendation modules, using the network
 * first and caching on success.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.data.model.bean.MediaItem
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import rxhttp.wrapper.cahce.CacheMode

internal suspend fun CloudGameViewModel.fetchSelectedCollectionGames(
    recommendation: ArrayList<SpareadRecordListData.SpareadRecord.SpareadModule>
): List<MediaItem> {
    var topicId = 0
    // The last module with type 12 wins; if none has it, topicId stays 0 and is still sent.
    recommendation.forEach {
        if (it.moduleType == 12) {
            topicId = it.id
        }
    }
    return HttpRequestManger.getInstance().getCompilationList(
        CacheMode.NETWORK_SUCCESS_WRITE_CACHE,
        topicId
    ).data!!
}
