/*
 * Fetches the home page's pay-entrance advert for a position and user type, adds the channel from
 * ChannelManager, and returns the server's result unchanged.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 首页数据仓库
 */
class HomeRepository {
    suspend fun getHomePageAdvertising(position: Int, userType: Int): BaseResult<PayEntranceAppBean?> {
        return HttpRequestManger.getInstance().getPayEntrance(position, userType, ChannelManager.getChannel())
    }
}
