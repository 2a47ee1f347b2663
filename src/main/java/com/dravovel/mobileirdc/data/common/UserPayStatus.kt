/*
 * Derives a user's payment-related status from a possibly null UserInfoData: whether first payment
 * falls after a fixed cutoff, whether free or VIP time remains, and a svip/normal label. Every
 * check returns false, or "normal", when the user object is null.
 */
package com.dravovel.mobileirdc.data.common

import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.dravovel.mobileirdc.data.model.bean.UserInfoData

/**
 * 用户付费状态判断工具类
 *
 * 用于判断用户类型和时长状态
 */
object UserPayStatus {

    /**
     * 固定返回 false
     */
    fun isDisabled(): Boolean {
        return false
    }

    /**
     * Exposes the function as a property; without JvmName the getter would compile to isDisabled()
     * and clash with the function of the same JVM signature.
     */
    val isDisabled: Boolean @JvmName("isDisabledValue") get() = isDisabled()

    /**
     * 是否为2020-01-01之后成为付费用户
     * 根据首次支付时间判断
     */
    fun isNewPayUser(userInfoData: UserInfoData?): Boolean {
        if (userInfoData == null) return false
        val firstPayTime = userInfoData.firstPayTime
        if (TextUtils.isEmpty(firstPayTime)) return false
        
        // 解析首次支付时间
        val firstPayMillis = TimeUtils.string2Millis(firstPayTime, "yyyy-MM-dd'T'HH:mm:ss")
        val cutoffMillis = 1577836800000L // 2020-01-01 00:00:00 UTC 的时间戳
        
        // 首次支付时间比该时间点晚至少一整天时返回true
        return TimeUtils.getTimeSpan(firstPayMillis, cutoffMillis, 86400000) > 0
    }

    /**
     * 是否存在免费时长（freeTime > 0）
     */
    fun hasFreeTime(userInfoData: UserInfoData?): Boolean {
        return (userInfoData?.freeTime ?: 0L) > 0
    }

    /**
     * 是否存在免费时长或VIP时长
     */
    fun hasFreeOrVip(userInfoData: UserInfoData?): Boolean {
        if (userInfoData == null) return false
        val freeTime = userInfoData.freeTime
        val vipTime = userInfoData.vipTime
        
        // Either balance alone suffices; zero or negative values in both fields give false.
        return freeTime > 0 || vipTime > 0
    }

    /**
     * 用户类型判定
     * - svip：付费用户
     * - normal：非付费用户
     */
    fun getUserType(userInfoData: UserInfoData?): String {
        return if (userInfoData?.isPayUser == true) {
            "svip"
        } else {
            "normal"
        }
    }

}
