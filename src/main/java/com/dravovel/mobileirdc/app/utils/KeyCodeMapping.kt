/*
 * Maps Android key codes for navigation and editing keys to expected scan codes, and reports when
 * a key event's scan code does not match its entry.
 */
package com.dravovel.mobileirdc.app.utils

import android.util.SparseArray
import android.view.KeyEvent

object KeyCodeMapping {
    // Default scan codes, can be changed through the setters.
    var moveEndCode = 79
    var dpadUpCode = 72
    var dpadDownCode = 80
    var dpadLeftCode = 75
    var dpadRightCode = 77
    var pageDownCode = 81
    var moveHomeCode = 71
    var pageUpCode = 73
    var enterCode = 96
    var insertCode = 82
    var deleteCode = 83
    var dpadCenterCode = 76

    /**
     * Filled once during object initialization from the field values, so assigning a field
     * afterwards leaves the stored scan code unchanged.
     */
    private val keyScanCodeMap = object : SparseArray<Int>() {
        init {
            put(KeyEvent.KEYCODE_MOVE_END, moveEndCode)
            put(KeyEvent.KEYCODE_DPAD_UP, dpadUpCode)
            put(KeyEvent.KEYCODE_DPAD_DOWN, dpadDownCode)
            put(KeyEvent.KEYCODE_DPAD_LEFT, dpadLeftCode)
            put(KeyEvent.KEYCODE_DPAD_RIGHT, dpadRightCode)
            put(KeyEvent.KEYCODE_PAGE_DOWN, pageDownCode)
            put(KeyEvent.KEYCODE_MOVE_HOME, moveHomeCode)
            put(KeyEvent.KEYCODE_PAGE_UP, pageUpCode)
            put(KeyEvent.KEYCODE_ENTER, enterCode)
            put(KeyEvent.KEYCODE_INSERT, insertCode)
            put(KeyEvent.KEYCODE_FORWARD_DEL, deleteCode)
            put(KeyEvent.KEYCODE_DPAD_CENTER, dpadCenterCode)
        }
    }

    fun isScanCodeMismatch(keyCode: Int, scanCode: Int): Boolean {
        // Unmapped key codes also count as a mismatch; for example, KEYCODE_DPAD_UP with scan code
        // 72 gives false, and with 73 gives true.
        return keyScanCodeMap[keyCode] == null || keyScanCodeMap[keyCode] != scanCode
    }
}
