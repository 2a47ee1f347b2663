/*
 * Orders UseCardData by validTime, parsed with TimeUtils.string2Date, and puts later dates first
 * when used as a sort comparator.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel

import com.blankj.utilcode.util.TimeUtils
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import java.util.Date
import kotlin.jvm.internal.Lambda

/**
 * 按有效期排序：有效期较早的排在后面
 */
internal object SortDataLambda : Lambda<Int>(2), (UseCardData, UseCardData) -> Int {
    override fun invoke(lhs: UseCardData, rhs: UseCardData): Int {
        val lhsDate: Date = TimeUtils.string2Date(lhs.validTime)
        val rhsDate: Date = TimeUtils.string2Date(rhs.validTime)
        // Returns 1 only when lhs is earlier, so lhs sorts after rhs; equal times give -1.
        return if (lhsDate.before(rhsDate)) 1 else -1
    }
}
