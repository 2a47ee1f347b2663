/*
 * Provides two comparators for pairs whose second element is a GameEvaluateBean; they order by
 * that bean's create_time and ignore the first element. The outer class holds no state and only
 * contains the two comparators, whose bodies are identical.
 */
package com.dravovel.mobileirdc.ui.activity.game

import com.blankj.utilcode.util.TimeUtils
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean

class InvitationDetailActivity {
    class CreateTimeComparator : Comparator<Pair<*, GameEvaluateBean>> {
        override fun compare(
            o1: Pair<*, GameEvaluateBean>,
            o2: Pair<*, GameEvaluateBean>
        ): Int {
            // Each create_time is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and turned into
            // its span from the current time in 1000 ms units (seconds), so stored times must use
            // exactly that pattern.
            return compareValues(
                TimeUtils.getTimeSpanByNow(
                    o1.second.create_time,
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
                    1000
                ),
                TimeUtils.getTimeSpanByNow(
                    o2.second.create_time,
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
                    1000
                )
            )
        }
    }

    class ObserverCreateTimeComparator : Comparator<Pair<*, GameEvaluateBean>> {
        override fun compare(
            o1: Pair<*, GameEvaluateBean>,
            o2: Pair<*, GameEvaluateBean>
        ): Int {
            // Same computation as CreateTimeComparator; editing one does not change the other.
            return compareValues(
                TimeUtils.getTimeSpanByNow(
                    o1.second.create_time,
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
                    1000
                ),
                TimeUtils.getTimeSpanByNow(
                    o2.second.create_time,
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
                    1000
                )
            )
        }
    }
}
