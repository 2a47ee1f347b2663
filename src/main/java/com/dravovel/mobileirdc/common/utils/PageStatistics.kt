package com.dravovel.mobileirdc.common.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils

/**
 * Page statistics of the scenes: each page's start and end, by its name, go to the app's log.
 */
object PageStatistics {

    @JvmStatic
    fun onPageStart(context: Context, pageName: String) = LogUtils.d("PageStatistics", "start $pageName")

    @JvmStatic
    fun onPageEnd(context: Context, pageName: String) = LogUtils.d("PageStatistics", "end $pageName")
}
