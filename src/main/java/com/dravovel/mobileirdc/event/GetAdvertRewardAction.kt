package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 拉取广告奖励；[type] 为 1 时发射到 [AppViewModel.advertEvent]，
 * 否则发射到 [AppViewModel.messageEvent]。
 */
internal suspend fun getAdvertReward(type: Int, model: AppViewModel) {
    val manger = HttpRequestManger.getInstance()
    val result = manger.getAdvertRewardQueue()
    // Null data emits on neither event, so observers keep whatever value was last set.
    result.data?.let {
        if (type == 1) {
            model.advertEvent.value = it
        } else {
            model.messageEvent.value = it
        }
    }
}
