/*
 * Fetches the advert reward and sends it to one of two view-model holders, chosen by the caller's
 * type.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 拉取广告奖励；[type] 为 1 时发射到 [AppViewModel.advertReward]，
 * 否则发射到 [AppViewModel.advertRewardEvent]。
 */
internal suspend fun getAdvertReward(type: Int, model: AppViewModel) {
    val manger = HttpRequestManger.getInstance()
    val result = manger.getAdvertReward()
    // A null result or null data sends nothing, so both holders keep their last values.
    result?.data?.let {
        if (type == 1) {
            model.advertReward.value = it
        } else {
            model.advertRewardEvent.value = it
        }
    }
}
