/*
 * Defines upgrade result codes, analytics event names and download status values as constants.
 * Codes 105, 106 and the 200 text are Strings while the rest are Ints, so a comparison must use
 * the matching type. SHOW_EVENT and SHOW_EVENT_NAME hold the same string.
 */
package com.dravovel.mobileirdc.event

object UpdateEvent {
    /**
     * 免费用户打开升级成功
     */
    const val CODE_108=108

    /**
     * 充值打开升级成功
     */
    const val CODE_107=107
    /**
     * 满足升级，展示悬浮弹窗
     */
    const val CODE_106="106"
    /**
     * 普通用户升级弹窗
     */
    const val CODE_105="105"

    /**
     * 新版本存在
     */
    const val CODE_200_TEXT="200"

    /**
     * 已是最新版本
     */
    const val CODE_200=200
    /**
     * 版本号获取失败
     */
    const val CODE_103=103
    /**
     * 升级模块未初始化
     */
    const val CODE_100=100

    /**
     * 数据获取失败
     */
    const val CODE_300=300

    /**
     * 版本检查事件
     */
    const val CHECK_EVENT = "update_check"
    /**
     * 版本展示事件
     */
    const val SHOW_EVENT = "update_show"

    /**
     * 自定义版本弹窗展示事件别名（悬浮弹窗与免费的弹窗）
     */
    const val SHOW_EVENT_NAME = "update_show"

    /**
     * 进入页面升级事件别名
     */
    const val LOAD_EVENT = "update_load"

    /**
     * 升级展示点击事件
     */
    const val CLICK_EVENT = "update_click"

    /**
     * Status values run 0 to 3, with 0 as idle.
     */
    const val STATUS_IDLE = 0

    // 检查更新
    const val STATUS_CHECKING = 1

    // 有更新
    const val STATUS_AVAILABLE = 2

    // 下载中
    const val STATUS_DOWNLOADING = 3

}
