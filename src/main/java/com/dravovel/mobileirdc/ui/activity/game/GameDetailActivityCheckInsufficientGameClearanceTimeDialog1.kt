/*
 * Routes a dialog choice code. The value 1 runs the supplied onConfirm action, and any other
 * value, such as 0 or 2, calls the activity's onPayClick.
 */
package com.dravovel.mobileirdc.ui.activity.game

/**
 * 检查游戏通关时间不足弹窗
 */
internal class GameDetailActivityCheckInsufficientGameClearanceTimeDialog1( private val onConfirm: () -> Unit, private val activity: GameDetailActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        when (p1) {
            1 -> onConfirm.invoke()
            else -> activity.onPayClick()
        }
    }
}
