/*
 * Fetches the DLC entries for a game ID and replaces the view model's dlcList with them.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 加载DLC列表
 */
suspend fun GameDetailViewModel.loadDlcList(id: Int) {
    val dlcList = HttpRequestManger.instance.getDlcList(id)
    // Clearing first means repeated loads replace entries instead of appending duplicates.
    this.dlcList.clear()
    // A null response body leaves the list empty.
    this.dlcList.addAll(dlcList.data.orEmpty())
}
