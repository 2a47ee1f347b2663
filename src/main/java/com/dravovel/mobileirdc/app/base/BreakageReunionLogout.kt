/*
 * Wipes local state on logout: preferences, both caches, every database table and the channel
 * state. It then sets up the push alias again and stops polling.
 */
package com.dravovel.mobileirdc.app.base

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.channel.sdk.ChannelManager

/**
 * 退出登录时清除本地缓存与数据库
 */
suspend fun breakageReunionLogout(){
    SPStaticUtils.clear()
    CacheDoubleStaticUtils.clear()
    CacheMemoryStaticUtils.clear()
    AppDatabase.getInstance().clearData()
    ChannelManager.getInstance().reset()
    App.getInstance().initPushAlias()
    App.getInstance().stopPolling()
}
