/*
 * Callbacks for key presses, releases and long presses; only presses get the key code.
 */
package com.dravovel.mobileirdc.app.utils

interface KeyEventListener {
    fun onKeyPressed(keyCode: Int, scanCode: Int)
    fun onKeyReleased(scanCode: Int)
    fun onKeyLongPressed(scanCode: Int)
}
