/*
 * Task-center payload from JSON: two coin totals (cy_coin lands in enjoyCoin), a wait count and a
 * list of TaskInfo entries.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TaskCenterData(
    @SerializedName("buka_coin")
    val bukaCoin: Int,
    @SerializedName("cy_coin")
    val enjoyCoin: Int,
    @SerializedName("wait_count")
    val waitCount: Int,
    val info: List<TaskInfo>
) {
    @Keep
    data class TaskInfo(
        val kind: Int,
        val status: Int,
        @SerializedName("invite_count")
        val inviteCount: Int,
        @SerializedName("take_count")
        val takeCount: Int
    )
}
