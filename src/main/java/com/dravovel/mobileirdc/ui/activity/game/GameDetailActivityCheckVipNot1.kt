/*
 * Decides what to show before a game starts. The bounce prompt appears if the stored user holds a
 * usable card for this game, if the game is not in high-config area 1 or 2, or if enough time
 * remains. Otherwise a paid-game dialog is shown with the activity's clearance time limit.
 */
package com.dravovel.mobileirdc.ui.activity.game

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.app.utils.DateUtils
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.ui.dialog.PaidGameDialog

/**
 * 检查会员未开通
 */
internal class GameDetailActivityCheckVipNot1( private val game: SpareadGame, private val activity: GameDetailActivity) : () -> Unit {
    override fun invoke() {
        val userInfo = AppDatabase.getInstance().userDao().getUserInfo()
        // A missing user or card field falls back to the text of an empty JSON array, which is
        // treated as an empty card list.
        val cardList = userInfo?.card ?: "[]"
        //判断道具
        if (AppUtils.hasUseCardForGame(cardList, game.id)) {
            activity.showBouncePrompt(game)
        } else {
            //高配区剩余时长不足时弹出付费提示
            val userRemainingCoin = userInfo?.userRemainingCoin ?: 0
            // Each remaining coin counts as 12 seconds. For example, 50 coins give 600 000 ms.
            val millis = userRemainingCoin * 12 * 1000L
            val timeRemaining = DateUtils.convertMillisToUnit(millis, 0)
            val areaFlag = game.highConfigAreaFlag
            if (areaFlag == 1 || areaFlag == 2) {
                // Only area flags 1 and 2 reach this check. With any other flag, or a converted
                // value of 10 or more, control falls through to the bounce prompt.
                if (timeRemaining < 10) {
                    val clearTimeLimit = activity.getClearTimeLimit()
                    PaidGameDialog.show(activity, clearTimeLimit)
                    return
                }
            }
            activity.showBouncePrompt(game)
        }
    }
}
