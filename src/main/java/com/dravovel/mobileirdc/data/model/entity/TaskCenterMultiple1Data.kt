/*
 * Carries one list of DailyTaskBean entries under the dailyTaskModule property.
 */
package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import com.dravovel.mobileirdc.data.model.bean.task.DailyTaskBean

@Keep
data class TaskCenterMultiple1Data(
    val dailyTaskModule: List<DailyTaskBean>
)
