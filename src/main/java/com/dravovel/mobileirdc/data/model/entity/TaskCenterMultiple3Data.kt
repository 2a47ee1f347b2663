/*
 * Holds DailyTaskBean entries under noviceTaskModule, and @Keep preserves the class through
 * shrinking.
 */
package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.task.DailyTaskBean

@Keep
data class TaskCenterMultiple3Data(
    val noviceTaskModule: List<DailyTaskBean>
)
