/*
 * Requests the reward for a task and posts whether it succeeded to the view model.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 领取任务奖励
 */
suspend fun taskCenterAward(taskId: Int?, viewModel: WelfareViewModel) {
    val httpResult =
        HttpRequestManger.getInstance().receiveTaskAward(taskId)
    // Only a result code of 0 counts as success.
    viewModel.taskCenterAwardResult.value = httpResult.code == 0
}
