/*
 * Toggles praise on one evaluation by sending the opposite of its isPraise value. It records
 * whether the call succeeded in praiseState and republishes the same bean so observers refresh.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 处理评论点赞的业务，修改 bean.praiseState 并设置到 viewModel.gameEvaluateLiveData
 */
class PraiseStateUpdater(
    private val bean: GameEvaluateBean,
    private val viewModel: GameDetailFragmentViewModel
) {

    suspend operator fun invoke() {
        // An isPraise of 2 sends request 1, and every other value sends 2.
        val praiseState = if (bean.isPraise == 2) 1 else 2
        val result = HttpRequestManger.getInstance().praiseEvaluate(praiseState, bean.id)
        // praiseState shows whether the call succeeded (1) or failed (2), not which direction was
        // requested.
        if (result.code == 0) {
            bean.praiseState = 1
        } else {
            bean.praiseState = 2
        }
        viewModel.gameEvaluateLiveData.value = bean
    }
}
