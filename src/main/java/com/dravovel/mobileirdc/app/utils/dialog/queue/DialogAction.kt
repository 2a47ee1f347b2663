package com.dravovel.mobileirdc.app.utils.dialog.queue

/**
 * One step in a dialog chain: start() shows it, and runNext() starts whatever setNext() linked, or
 * does nothing at the end.
 */
interface DialogAction {
    fun show()
    fun start(): DialogAction
    fun runNext()
    fun setNext(action: DialogAction):DialogAction
}
