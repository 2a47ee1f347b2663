/*
 * Handles the bounce prompt result for one game. When the result is true, it records the game ID
 * in the shown set and saves the set to preferences. It then enters the game if both activity
 * checks pass, and otherwise reports a bounce.
 */
package com.dravovel.mobileirdc.ui.activity.game

import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

/**
 * 跳出提示弹窗的结果回调
 */
internal class GameDetailActivityShowBouncePrompt1(
    private val shownGames: MutableSet<String>,
    private val game: SpareadGame,
    private val activity: GameDetailActivity
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) { onPromptResult(value) }

    private fun onPromptResult(shouldShowInPlayWelfare: Boolean) {
        if (shouldShowInPlayWelfare) {
            // The set is mutated in place, so the caller's set also gains this ID.
            shownGames.add(game.id.toString())
            SPStaticUtils.put("show_bounce_prompt_game", shownGames)
        }

        if (activity.canEnterGame(game)) {
            if (activity.canStartGame()) {
                activity.enterGame(game)
            }
            // Returning here means a failed canStartGame skips the game with no bounce report.
            // Only a failed canEnterGame reaches reportBounce(6).
            return
        }

        activity.logViewModel.reportBounce(6)
    }
}
