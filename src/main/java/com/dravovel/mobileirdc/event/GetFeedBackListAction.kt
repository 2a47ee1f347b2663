package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 按配置类型拉取反馈列表，非空时发射到 [AppViewModel.feedBackList]。
 */
internal suspend fun getFeedBackList(configType: Int, model: AppViewModel) {
    val manger = HttpRequestManger.getInstance()
    val result = manger.getFeedbackConfigList(configType)
    // Null data leaves feedBackList untouched rather than clearing it.
    result.data?.let {
        model.feedBackList.value = it
    }
}
