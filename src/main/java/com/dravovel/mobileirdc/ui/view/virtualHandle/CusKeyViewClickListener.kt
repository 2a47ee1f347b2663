package com.dravovel.mobileirdc.ui.view.virtualHandle

/**
 * Told of touches on a virtual gamepad key while its layout is edited: a tap in handle mode, a
 * touch on a stick or a drag in move mode selects the key.
 */
interface CusKeyViewClickListener {
    fun onKeyViewSelected(keyView: CustomHandleKeyView)

    fun showKeyEditDialog(keyView: CustomHandleKeyView)

    fun onKeyClick(keyView: CustomHandleKeyView) = onKeyViewSelected(keyView)

    fun onKeyTouch(keyView: CustomHandleKeyView) = onKeyViewSelected(keyView)

    fun onKeyMove(keyView: CustomHandleKeyView) = onKeyViewSelected(keyView)
}
