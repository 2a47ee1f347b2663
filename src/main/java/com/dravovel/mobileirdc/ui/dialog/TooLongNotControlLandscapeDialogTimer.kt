/*
 * A function object that returns a new Timer instance on every call.
 */
package com.dravovel.mobileirdc.ui.dialog

import java.util.Timer

/**
 *
 * 横屏时，长时间不操作，显示长时间不操作弹窗的定时器
 *
 */
internal object TooLongNotControlLandscapeDialogTimer : () -> Timer {
    override fun invoke(): Timer {
        return Timer()
    }
}
