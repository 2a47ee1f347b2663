/*
 * Decides whether a key event comes from a gamepad and turns gamepad key codes into the button
 * flags of InputHandler. isGamepadKey accepts a key when either Android's own button test or the
 * scan-code range matches, so a controller whose buttons arrive with unusual key codes still
 * counts by its scan code. GamepadKeyMap is a fixed table built once, on first use of the object,
 * and read through getKeyMap.
 */
package com.dravovel.mobileirdc.app.utils

import android.util.SparseArray
import android.view.KeyEvent
import com.dravovel.mobileirdc.app.utils.handler2.InputHandler

/** Tells gamepad buttons from other keys. */
object GamepadKeyHelper {

    /** Linux scan codes BTN_SOUTH (304) to BTN_THUMBR (318) are gamepad buttons. */
    private val GAMEPAD_SCAN_CODES = 304..318

    /**
     * Either test alone is enough: a key with an unknown key code but scan code 310 still passes,
     * and so does a button Android knows whatever its scan code.
     */
    fun isGamepadKey(keyCode: Int, scanCode: Int): Boolean =
        KeyEvent.isGamepadButton(keyCode) || scanCode in GAMEPAD_SCAN_CODES
}

/** Gamepad key codes to the controller button flags sent to the remote machine. */
object GamepadKeyMap {

    /**
     * Keyed by Android key code; a key code with no entry, such as a keyboard letter, gets null
     * from get, so callers must treat null as "not a controller button".
     */
    private val keyMap = SparseArray<Int>().apply {
        put(KeyEvent.KEYCODE_BUTTON_A, InputHandler.BUTTON_A)
        put(KeyEvent.KEYCODE_BUTTON_B, InputHandler.BUTTON_B)
        put(KeyEvent.KEYCODE_BUTTON_X, InputHandler.BUTTON_X)
        put(KeyEvent.KEYCODE_BUTTON_Y, InputHandler.BUTTON_Y)
        put(KeyEvent.KEYCODE_BUTTON_L1, InputHandler.BUTTON_LEFT_SHOULDER)
        put(KeyEvent.KEYCODE_BUTTON_R1, InputHandler.BUTTON_RIGHT_SHOULDER)
        put(KeyEvent.KEYCODE_BUTTON_THUMBL, InputHandler.BUTTON_LEFT_THUMB)
        put(KeyEvent.KEYCODE_BUTTON_THUMBR, InputHandler.BUTTON_RIGHT_THUMB)
        put(KeyEvent.KEYCODE_BUTTON_START, InputHandler.BUTTON_START)
        put(KeyEvent.KEYCODE_BUTTON_SELECT, InputHandler.BUTTON_BACK)
        put(KeyEvent.KEYCODE_DPAD_UP, InputHandler.BUTTON_DPAD_UP)
        put(KeyEvent.KEYCODE_DPAD_DOWN, InputHandler.BUTTON_DPAD_DOWN)
        put(KeyEvent.KEYCODE_DPAD_LEFT, InputHandler.BUTTON_DPAD_LEFT)
        put(KeyEvent.KEYCODE_DPAD_RIGHT, InputHandler.BUTTON_DPAD_RIGHT)
    }

    /**
     * Hands out the map object itself rather than a copy, so anything a caller puts into it
     * changes the table for every other caller.
     */
    fun getKeyMap(): SparseArray<Int> = keyMap
}
