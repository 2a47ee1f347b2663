/*
 * Gson decodes one task entry from JSON, mapping snake-case keys to camel-case properties through
 * SerializedName. All fields are mutable and nullable, so absent keys stay null.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 用户任务
 */
class TaskItem {
    @SerializedName("trigger_task_id")
    var triggerTaskId: Int? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("award")
    var award: String? = null

    @SerializedName("short_title")
    var shortTitle: String? = null

    @SerializedName("unlock_task_id")
    var unlockTaskId: Int? = null

    /**
     * Lookup uses only the annotation string, which must match the incoming key exactly as
     * written, not the property name.
     */
    @SerializedName("unlock_finsh_num")
    var unlockFinishNum: Int? = null

    @SerializedName("trigger_task_num")
    var triggerTaskNum: Int? = null

    @SerializedName("loop_id")
    var loopId: Int? = null

    @SerializedName("loop_num")
    var loopNum: Int? = null

    @SerializedName("op_time")
    var opTime: String? = null

    @SerializedName("create_time")
    var createTime: String? = null

    @SerializedName("op_name")
    var opName: String? = null

    @SerializedName("num")
    var num: Int? = null

    /**
     * The Kotlin name drops the is_ prefix; the is_unlock key still binds through the annotation.
     */
    @SerializedName("is_unlock")
    var unlock: Boolean? = null

    @SerializedName("status")
    var status: Int? = null
}
