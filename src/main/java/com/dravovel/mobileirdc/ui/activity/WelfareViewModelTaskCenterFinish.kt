/*
 * Reports a task as finished to the server, then posts the task id and the full result to the view
 * model.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 任务中心 已完成任务或日常任务
 */
suspend fun taskCenterFinish(taskId: Int?, viewModel: WelfareViewModel) {
    val httpResult =
        HttpRequestManger.getInstance().finishTask(taskId)
    // The id is set first, so it is already in place when the result changes.
    viewModel.taskCenterFinishTaskId.value = taskId
    viewModel.taskCenterFinishResult.value = httpResult
}
