/*
 * Answers free-time and VIP-time checks by loading the stored user from the app database on each
 * call, so results follow the latest saved record. It also holds guide and banner flags in memory
 * and integer state codes.
 */
package com.dravovel.mobileirdc.data.common

import com.dravovel.mobileirdc.app.base.AppDatabase

/**
 * VIP状态相关判断
 */
object VipStatusManager {

    /**
     * Live only in process memory: both start false and reset whenever the process restarts, since
     * nothing persists them.
     */
    private var guideShown = false
    private var bannerShown = false

    /**
     * 检查是否有免费时间
     */
    fun hasFreeTime(): Boolean {
        // The user may be absent, in which case free time is treated as 0 and the check returns
        // false.
        val user = AppDatabase.getInstance().userDao().getUserDao()
        return (user?.freeTime ?: 0L) > 0
    }

    /**
     * 检查是否有VIP时间
     */
    fun hasVipTime(): Boolean {
        val user = AppDatabase.getInstance().userDao().getUserDao()
        return (user?.vipTime ?: 0) > 0
    }


    /**
     * 设置引导界面是否显示
     */
    fun setGuideShown(shown: Boolean) {
        guideShown = shown
    }

    /**
     * 标记小窗广告已显示
     */
    fun setBannerShown(shown: Boolean) {
        bannerShown = shown
    }

    const val STATE_NONE = 0
    const val STATE_FREE = 1
    const val STATE_VIP = 2
    const val STATE_SVIP = 3
}
