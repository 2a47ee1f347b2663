/*
 * Orders pairs of an Int and an evaluation by the time span between each evaluation's creation and
 * now. Neither the Int nor the type parameter T is used in the comparison.
 */
package com.dravovel.mobileirdc.ui.activity.game

import com.blankj.utilcode.util.TimeUtils
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean

/**
 * 创建时间与当前时间的间隔（秒）
 */
private fun Pair<Int, GameEvaluateBean>.getCreateTimeStamp(): Long {
    // With a unit of 1000 ms, the span is given in seconds. create_time must follow the pattern,
    // with a literal T between date and time.
    return TimeUtils.getTimeSpanByNow(
        second.create_time,
        TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
        1000
    )
}

/**
 * 比较评论时间
 */
class GameEvaluateDetailActivityCreateObserver3Comparator<T> : Comparator<Pair<Int, GameEvaluateBean>> {
    /**
     * 比较两个 pair 中 创建时间
     */
        override fun compare(o1: Pair<Int, GameEvaluateBean>, o2: Pair<Int, GameEvaluateBean>): Int {
            // compareValues sorts the spans in ascending order.
            return compareValues(o1.getCreateTimeStamp(), o2.getCreateTimeStamp())
    }
}
