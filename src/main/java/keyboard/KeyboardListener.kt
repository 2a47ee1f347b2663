/*
 * Callback pair reporting key codes, one also passing the originating Keyboard.
 */
package keyboard

import com.dravovel.mobileirdc.ui.view.textkeyboard.Keyboard

interface KeyboardListener {
    fun onKeyPress(keyCode: Int)

    fun onKeyEvent(ks: Keyboard, keyCode: Int)
}
