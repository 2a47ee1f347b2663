/*
 * Fetches the evaluation list for one game, keeps only evaluations whose top is at least 3, and
 * publishes them as an ArrayList through the view model's gameEvaluateList.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import androidx.lifecycle.MutableLiveData
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 加载游戏评价列表，只保留 top >= 3 的评价并更新到 viewModel 的 LiveData
 */
class GameEvaluateListLoader(
    private val gameId: Int,
    private val viewModel: GameDetailFragmentViewModel
) {

    suspend operator fun invoke() {
        // The cast assumes gameEvaluateList really holds a MutableLiveData, and setting value
        // directly needs the main thread.
        val result = HttpRequestManger.getInstance().getGameEvaluateList(gameId, 0, 1, 10)
        (viewModel.gameEvaluateList as MutableLiveData<List<GameEvaluateBean>>).value =
            result.data.list.filter { it.top >= 3 }.toCollection(ArrayList())
    }
}
