/*
 * Holds one optional successor and decides when to start it.
 */
package com.dravovel.mobileirdc.app.utils.dialog.queue

abstract class BaseDialogAction : DialogAction {
    private var next: DialogAction? = null
    private var isSync = true;

    override fun setNext(action: DialogAction) : DialogAction {
        this.next = action
        return this
    }

    override fun runNext() {
        next?.start()
    }

    protected fun setSync(isSync: Boolean) : DialogAction {
        this.isSync = isSync
        return this
    }

    /**
     * Shows this action, then starts the successor at once only when synchronous (the default);
     * asynchronous subclasses must call runNext themselves.
     */
    override fun start(): DialogAction {
        show()
        if (isSync){
            runNext()
        }
        return this
    }

    abstract override fun show()

}
