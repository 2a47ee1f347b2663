package com.dravovel.mobileirdc.ui.view.exposure

/**
 * 曝光相关的配置常量。
 */
object ExposureConfig {
    // 记录曝光次数的key
    const val EXPOSURE_COUNT_KEY = "exposure_count"
    // 最小曝光次数
    const val MIN_EXPOSURE_COUNT = 1
    // 一天的毫秒数
    const val ONE_DAY_MILLIS = 1000 * 60 * 60 * 24
}
