/*
 * Gson-mapped pair of a task ID and its status code, both nullable integers.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

class TaskStatus {
    @SerializedName("task_id")
    var taskId: Int? = null

    @SerializedName("status")
    var status: Int? = null
}
