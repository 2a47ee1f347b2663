/*
 * Reports a successful payment to the channel SDK with the stored user's id, channel id, new-payer
 * flag and whether the account was created today.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.TimeUtils
import com.dravovel.channel.sdk.ChannelManager
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.UserPayStatus
import java.text.SimpleDateFormat
import java.util.Locale

fun uploadBiliBiliPaySuccess(payCode: Int) {
    val code = Config.getChannelId()
    val userInfo = AppDatabase.instance.userDao().getUserInfo()
    val isNewPayUser = UserPayStatus.isNewPayUser(userInfo)
    val userId = userInfo.userId
    // createTime parses to midnight of its date, so the whole-day span from now is 0 only for
    // today's date.
    val isToday =
        TimeUtils.getTimeSpanByNow(
            userInfo.createTime,
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ),
            86400000
        ) == 0L
    ChannelManager.getInstance()
        .notifyApiPayResult(userId, code, isNewPayUser, payCode, isToday)
}
