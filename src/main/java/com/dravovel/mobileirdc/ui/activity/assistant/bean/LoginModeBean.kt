package com.dravovel.mobileirdc.ui.activity.assistant.bean

/**
 * A way to log in to a game (assistant, account, no account). As a Comparator it orders modes by
 * sort, a missing sort last.
 */
class LoginModeBean(
    val gameId: String = "",
    val modeIcon: Int = 0,
    val modeName: Int = 0,
    val modePath: String = "",
    val modeSwitch: String = "",
    val sort: Int? = null
) : Comparator<LoginModeBean> {
    override fun compare(o1: LoginModeBean, o2: LoginModeBean): Int =
        (o1.sort ?: Int.MAX_VALUE).compareTo(o2.sort ?: Int.MAX_VALUE)
}
