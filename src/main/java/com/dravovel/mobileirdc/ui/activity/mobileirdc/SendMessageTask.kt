/*
 * Timer task posting empty message 5 to the fragment's UI handler.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import java.util.TimerTask

internal class SendMessageTask(private val fragment: MobileirdcFragment) : TimerTask() {

    override fun run() {
        fragment.uiHandler.sendEmptyMessage(5)
    }
}
