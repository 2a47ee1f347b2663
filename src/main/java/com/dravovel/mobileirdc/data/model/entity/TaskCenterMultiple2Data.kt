/*
 * Holds the same DailyTaskBean list shape under the challengeTaskModule property.
 */
package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.task.DailyTaskBean

@Keep
data class TaskCenterMultiple2Data(
    val challengeTaskModule: List<DailyTaskBean>
)
