/*
 * Compares two evaluations, and a negative result puts p1 first: a higher top wins across groups,
 * and within a group a larger game_time or an earlier create_time wins.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import com.blankj.utilcode.util.TimeUtils
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean

// Both top >= 3: by game time; both top < 3: by creation time; otherwise by top
internal object GameDetailFragmentInitGameEvaluateBannerSortedBy1 : (@ParameterName(name = "p1") GameEvaluateBean, @ParameterName(name = "p2") GameEvaluateBean) -> Int {
    override fun invoke(p1: GameEvaluateBean, p2: GameEvaluateBean): Int {
        return if (p1.top >= 3 && p2.top >= 3) {
            // For example, game_time 50 against 80 gives 30, so p2 sorts first.
            p2.game_time - p1.game_time
        } else if (p1.top < 3 && p2.top < 3) {
            val v1 = TimeUtils.getTimeSpanByNow(p1.create_time, TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss"), 1000)
            val v2 = TimeUtils.getTimeSpanByNow(p2.create_time, TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss"), 1000)
            (v1 - v2).toInt()
        } else {
            p2.top - p1.top
        }
    }
}
