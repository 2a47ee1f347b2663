/*
 * Fetches the config detail for the game's configId from the shared HttpRequestManger instance.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun fetchConfigDetail(connectGame: SpareadGame) = HttpRequestManger.getInstance().getConfigDetail(connectGame.configId)
