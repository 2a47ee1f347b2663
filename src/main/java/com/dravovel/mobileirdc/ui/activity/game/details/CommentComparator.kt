/*
 * Orders game evaluations for display, returning negative, zero or positive like a Comparator.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import com.blankj.utilcode.util.TimeUtils
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean

/**
 * 两者 top 均 >= 3 时按游戏时长降序，均 < 3 时按创建时间排序，否则按 top 降序
 */
object CommentComparator : Function2<GameEvaluateBean, GameEvaluateBean, Int> {
    override fun invoke(v1: GameEvaluateBean, v2: GameEvaluateBean): Int {
        // Every top of 3 or more counts as one tier, so tops 3 and 5 compare by game_time alone,
        // not by top.
        return if (v1.top >= 3 && v2.top >= 3) {
            // game_time 10 for v1 and 40 for v2 gives 30, so v2 sorts first.
            v2.game_time - v1.game_time
        } else if (v1.top < 3 && v2.top < 3) {
            (TimeUtils.getTimeSpanByNow(
                v1.create_time,
                TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
                1000
            ) -
                    TimeUtils.getTimeSpanByNow(
                        v2.create_time,
                        TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
                        1000
                    )).toInt()
        } else {
            // Exactly one side has top 3 or more here; tops 1 and 4 give 3, placing v2 first.
            v2.top - v1.top
        }
    }
}
