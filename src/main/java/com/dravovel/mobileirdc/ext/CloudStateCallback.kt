/*
 * Callback contract: one method receives refreshed counts and lists, the other the game the user
 * selected.
 */
package com.dravovel.mobileirdc.ext

import com.dravovel.mobileirdc.data.model.bean.GameInfo

interface CloudStateCallback {
    fun onItemsUpdated(freeToPlay: Int, newUsers: Int, recentAttentionGameIds: MutableList<Int>, cloudGuideVideoList: MutableList<String?>)
    fun onItemSelected(selectedGame: GameInfo)
}
