package com.dravovel.mobileirdc.ui.view.virtualHandle

/**
 * Told by VirtualHandlePanel and VirtualHandleController what happened to the gamepad layout that
 * is edited or shown: its JSON when saved, and when its keys are cleared, changed or none remain.
 */
interface HandleOperationListener {
    fun onExported(json: String)

    fun onExportedForClodPc(json: String)

    fun onKeysCleared()

    fun onKeyChange()

    fun onCustomKeysEmpty()
}
