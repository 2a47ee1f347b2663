/*
 * Loads the config detail and the server list for configId at the same time, as async children of
 * the calling scope. A GameListData built from the config is cached under the "select_area" key.
 * Every server is then pinged in parallel, and all the pings are awaited. The list is sorted by
 * pingValue. The first server is published to model.cloudGameServerData and saved with the game
 * and config through saveCurrentConnectConfig. An empty server list returns early and leaves the
 * model unchanged.
 */
package com.dravovel.mobileirdc.ui.activity

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.model.bean.GameListData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadCloudGameServer(
    model: GameDetailNewViewModel,
    configId: Int,
    spareadGame: SpareadGame
) {
    // Both requests start before either is awaited, so they run at the same time.
    val deferredConfigDetail = async { HttpRequestManger.getInstance().getConfigDetail(configId) }
    val deferredServerList = async { HttpRequestManger.getInstance().getServerList(configId) }

    val configDetail = deferredConfigDetail.await().data
    val gd =
        GameListData(
            configId,
            configDetail.vipCost,
            configDetail.normalCost,
            null,
            configDetail.name,
            0,
            "",
            mutableListOf()
        )
    CacheDoubleStaticUtils.put(
        "select_area",
        gd
    )
    val serverDataList = deferredServerList.await().data
    val deferredList = mutableListOf<Deferred<Any>>()
    serverDataList.forEach {
        // Ping the bare host, without the ":1234" port suffix
        val pingHost = it.app_link_ip.replace(":1234", "")
        deferredList.add(
            async {
                fetchServerPing(it, pingHost)
            }
        )
    }
    // Every ping is awaited before the list is sorted by pingValue.
    deferredList.forEach {
        it.await()
    }
    // Lowest ping first
    serverDataList.sortWith(Comparator { o1, o2 -> (o1.pingValue - o2.pingValue).toInt() })
    // Nothing to connect to if the server list is empty.
    val finalServer = serverDataList.firstOrNull() ?: return
    model.cloudGameServerData.value = finalServer
    model.saveCurrentConnectConfig(spareadGame, configDetail, finalServer)
}
