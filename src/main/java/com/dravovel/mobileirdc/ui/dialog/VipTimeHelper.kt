/*
 * Keeps date markers in SharedPreferences as yyyy-MM-dd strings and, before opening the VIP pay
 * dialog, logs a queue_show event describing the current cloud-play game. The day check compares
 * the stored index date with today's formatted date. It is true only when
 * saveVipNotCurrentTimeIndex ran earlier on the same calendar day.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.ui.dialog.common.PayDialogHelper
import java.text.SimpleDateFormat

object VipTimeHelper {

    /**
     * 判断记录的首次进入日期是否为今天
     */
    fun isVipNotCurrentToday(): Boolean {
        // If SPStaticUtils.contains is false for the index key, the result is false and the stored
        // value is not read.
        return if (!SPStaticUtils.contains("VIP_NOT_CURRENT_TIME_INDEX_KEY")) {
            false
        } else {
            SPStaticUtils.getString(
                "VIP_NOT_CURRENT_TIME_INDEX_KEY", null
            ) == TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
        }
    }

    /**
     * 保存当前日期
     */
    fun saveVipNotCurrentTime() {
        // Writes a different key from the one isVipNotCurrentToday reads, so it has no effect on
        // that check.
        SPStaticUtils.put(
            "VIP_NOT_CURRENT_TIME_KEY", TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
        )
    }

    /**
     * 保存当前日期作为首次进入记录
     */
    fun saveVipNotCurrentTimeIndex() {
        SPStaticUtils.put(
            "VIP_NOT_CURRENT_TIME_INDEX_KEY",
            TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
        )
    }

    /**
     * 上报排队展示埋点并显示VIP特权弹窗
     */
    fun showQueueDialog(
        context: Context, connectExpiredTime: Int, logViewModel: LogViewModel,
        shareViewModel: AppViewModel, viewLifecycleOwner: LifecycleOwner,
        payEventListener: PayDialogHelper.PayEventListener
    ) {
        // Set to 5 before the event map is built, so source is logged as "5".
        shareViewModel.rewardCountLiveData.value = 5
        val aliCloudPlayGame = AppDatabase.getInstance().aliCloudPlayGameDao().queryPlayGame()
        val map = HashMap<String, Any?>()
        map["element"] = "VIP特权弹窗"
        map["source"] = "${shareViewModel.rewardCountLiveData.value}"
        // Without a stored game row, game_id and gametype are left out and is_reconnection is
        // "true". Otherwise gametype is "1" for an inactive game and "2" for an active one, and
        // is_reconnection is "true" only when dispatchData is null.
        aliCloudPlayGame?.let {
            map["game_id"] = aliCloudPlayGame.gameId
        }
        map["gameName"] = ""
        aliCloudPlayGame?.let {
            if (!aliCloudPlayGame.isActiveState) {
                map["gametype"] = "1"
            } else {
                map["gametype"] = "2"
            }
        }
        map["is_reconnection"] = (aliCloudPlayGame?.dispatchData == null).toString()

        logViewModel.logEvent("queue_show", map)
        // The pay dialog opens only after the event has been logged.
        PayDialogHelper.showPayDialog(
            context, connectExpiredTime, shareViewModel, viewLifecycleOwner, payEventListener
        )
    }
}
