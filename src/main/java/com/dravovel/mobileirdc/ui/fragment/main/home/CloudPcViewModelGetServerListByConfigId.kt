/*
 * Fetches the server list for a game config id and hands it to pingServerDataList.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun CloudPcViewModel.getServerListByConfigId(gameCfgId: Int) {
    val mServerListV2 = HttpRequestManger.getInstance().getServerList(gameCfgId).data
    pingServerDataList(mServerListV2)
}
