/*
 * Mutable holder for one daily task's display data, where every field is required except
 * taskDesIcon, which may be null.
 */
package com.dravovel.mobileirdc.data.model.bean.task

import android.graphics.drawable.Drawable

import androidx.annotation.Keep

@Keep
class DailyTaskBean(
    var taskType: Int,
    var taskModel: Int,
    var taskIcon: Drawable,
    var taskTitle: String,
    var status: Int,
    var taskReward: Int,
    var taskProgress: Int,
    var taskDes: String,
    var taskDesIcon: Drawable?,
    var taskLeadingWords: String
)
