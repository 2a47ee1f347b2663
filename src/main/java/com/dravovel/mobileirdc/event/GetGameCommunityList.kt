/*
 * Fetches operation games by game id and keyword and posts them to communityListEvent, without the
 * entries whose gameId is 9999 or 9998.
 */
package com.dravovel.mobileirdc.event

import androidx.databinding.ObservableArrayList
import com.dravovel.mobileirdc.data.model.bean.GameOperationInfo
import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal suspend fun GameCommentViewModel.getGameCommunityList(gameId: Int, keyword: String, currentPage: Int, pageSize: Int) {
    val result = HttpRequestManger.getInstance().getOperationGames(
        gameId,
        keyword,
        pageSize,
        currentPage
    )
    val items = ObservableArrayList<GameOperationInfo>()
    result.data.forEach {
        if (it.gameId != 9999 && it.gameId != 9998) {
            items.add(it)
        }
    }
    // postValue hands the list over on the main thread.
    communityListEvent.postValue(items)
}
