package com.dravovel.mobileirdc.ui.fragment.main.usercenter

/**
 * Which entry of the user centre's "more services" list a UserCenterMoreServerInfo stands for.
 */
enum class MoreServerInfoTag {
    TASK_CENTER,
    REDEMPTION,
    SYSTEM_SETTING,
    SERVICE,
    DEVELOP,
}
