/*
 * Submits a user task and, when the reply code is 0, reloads task info into the view model.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun submitTask(type:Int,taskId: Int, model: AppViewModel){
    var result = HttpRequestManger.getInstance().postUserTask(type, taskId)
    if (result.code== 0) {
        //刷新一次任务
        model.fetchTaskInfo()
    }
}
