package com.dravovel.mobileirdc.ui.fragment.main.webgame

object FlagUtils {
    /**
     * @param statuses int 值
     * @param status 枚举值
     */
    fun hasFlag(statuses: Int, status: Int) = (statuses and status) != 0
}
