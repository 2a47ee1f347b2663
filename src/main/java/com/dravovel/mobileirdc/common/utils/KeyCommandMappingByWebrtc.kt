/*
 * Builds the translation tables between Android key codes, Linux scan codes, USB HID usage ids,
 * the app's key commands from KeyScanCodeMap, virtual-keyboard labels and Windows virtual-key
 * codes. KEY_ROWS is the single source. Joining it with keyMapPrimary gives mKeyCommand (command
 * to usage), and USBKeyBoardMapping inverts that. mKeyCommand_1 and mKeyCommand_2 produce commands
 * from labels and virtual-key codes, which mKeyCommand can then turn into usages. The maps are
 * filled when their object is first used, and USBKeyBoardMapping builds on
 * KeyCommandMappingByWebrtc.
 */
package com.dravovel.mobileirdc.common.utils

import android.view.KeyEvent
import com.dravovel.mobileirdc.app.utils.KeyScanCodeMap

/**
 * One row per key: its Android key code, its Linux scan code and its USB HID usage id, the code
 * that the remote machine receives.
 */
private val KEY_ROWS: Array<IntArray> = arrayOf(
    intArrayOf(KeyEvent.KEYCODE_A, 30, 0x04), intArrayOf(KeyEvent.KEYCODE_B, 48, 0x05),
    intArrayOf(KeyEvent.KEYCODE_C, 46, 0x06), intArrayOf(KeyEvent.KEYCODE_D, 32, 0x07),
    intArrayOf(KeyEvent.KEYCODE_E, 18, 0x08), intArrayOf(KeyEvent.KEYCODE_F, 33, 0x09),
    intArrayOf(KeyEvent.KEYCODE_G, 34, 0x0A), intArrayOf(KeyEvent.KEYCODE_H, 35, 0x0B),
    intArrayOf(KeyEvent.KEYCODE_I, 23, 0x0C), intArrayOf(KeyEvent.KEYCODE_J, 36, 0x0D),
    intArrayOf(KeyEvent.KEYCODE_K, 37, 0x0E), intArrayOf(KeyEvent.KEYCODE_L, 38, 0x0F),
    intArrayOf(KeyEvent.KEYCODE_M, 50, 0x10), intArrayOf(KeyEvent.KEYCODE_N, 49, 0x11),
    intArrayOf(KeyEvent.KEYCODE_O, 24, 0x12), intArrayOf(KeyEvent.KEYCODE_P, 25, 0x13),
    intArrayOf(KeyEvent.KEYCODE_Q, 16, 0x14), intArrayOf(KeyEvent.KEYCODE_R, 19, 0x15),
    intArrayOf(KeyEvent.KEYCODE_S, 31, 0x16), intArrayOf(KeyEvent.KEYCODE_T, 20, 0x17),
    intArrayOf(KeyEvent.KEYCODE_U, 22, 0x18), intArrayOf(KeyEvent.KEYCODE_V, 47, 0x19),
    intArrayOf(KeyEvent.KEYCODE_W, 17, 0x1A), intArrayOf(KeyEvent.KEYCODE_X, 45, 0x1B),
    intArrayOf(KeyEvent.KEYCODE_Y, 21, 0x1C), intArrayOf(KeyEvent.KEYCODE_Z, 44, 0x1D),
    intArrayOf(KeyEvent.KEYCODE_1, 2, 0x1E), intArrayOf(KeyEvent.KEYCODE_2, 3, 0x1F),
    intArrayOf(KeyEvent.KEYCODE_3, 4, 0x20), intArrayOf(KeyEvent.KEYCODE_4, 5, 0x21),
    intArrayOf(KeyEvent.KEYCODE_5, 6, 0x22), intArrayOf(KeyEvent.KEYCODE_6, 7, 0x23),
    intArrayOf(KeyEvent.KEYCODE_7, 8, 0x24), intArrayOf(KeyEvent.KEYCODE_8, 9, 0x25),
    intArrayOf(KeyEvent.KEYCODE_9, 10, 0x26), intArrayOf(KeyEvent.KEYCODE_0, 11, 0x27),
    intArrayOf(KeyEvent.KEYCODE_ENTER, 28, 0x28), intArrayOf(KeyEvent.KEYCODE_ESCAPE, 1, 0x29),
    intArrayOf(KeyEvent.KEYCODE_DEL, 14, 0x2A), intArrayOf(KeyEvent.KEYCODE_TAB, 15, 0x2B),
    intArrayOf(KeyEvent.KEYCODE_SPACE, 57, 0x2C), intArrayOf(KeyEvent.KEYCODE_MINUS, 12, 0x2D),
    intArrayOf(KeyEvent.KEYCODE_EQUALS, 13, 0x2E), intArrayOf(KeyEvent.KEYCODE_LEFT_BRACKET, 26, 0x2F),
    intArrayOf(KeyEvent.KEYCODE_RIGHT_BRACKET, 27, 0x30), intArrayOf(KeyEvent.KEYCODE_BACKSLASH, 43, 0x31),
    intArrayOf(KeyEvent.KEYCODE_SEMICOLON, 39, 0x33), intArrayOf(KeyEvent.KEYCODE_APOSTROPHE, 40, 0x34),
    intArrayOf(KeyEvent.KEYCODE_GRAVE, 41, 0x35), intArrayOf(KeyEvent.KEYCODE_COMMA, 51, 0x36),
    intArrayOf(KeyEvent.KEYCODE_PERIOD, 52, 0x37), intArrayOf(KeyEvent.KEYCODE_SLASH, 53, 0x38),
    intArrayOf(KeyEvent.KEYCODE_CAPS_LOCK, 58, 0x39),
    intArrayOf(KeyEvent.KEYCODE_F1, 59, 0x3A), intArrayOf(KeyEvent.KEYCODE_F2, 60, 0x3B),
    intArrayOf(KeyEvent.KEYCODE_F3, 61, 0x3C), intArrayOf(KeyEvent.KEYCODE_F4, 62, 0x3D),
    intArrayOf(KeyEvent.KEYCODE_F5, 63, 0x3E), intArrayOf(KeyEvent.KEYCODE_F6, 64, 0x3F),
    intArrayOf(KeyEvent.KEYCODE_F7, 65, 0x40), intArrayOf(KeyEvent.KEYCODE_F8, 66, 0x41),
    intArrayOf(KeyEvent.KEYCODE_F9, 67, 0x42), intArrayOf(KeyEvent.KEYCODE_F10, 68, 0x43),
    intArrayOf(KeyEvent.KEYCODE_F11, 87, 0x44), intArrayOf(KeyEvent.KEYCODE_F12, 88, 0x45),
    intArrayOf(KeyEvent.KEYCODE_SYSRQ, 99, 0x46), intArrayOf(KeyEvent.KEYCODE_SCROLL_LOCK, 70, 0x47),
    intArrayOf(KeyEvent.KEYCODE_BREAK, 119, 0x48), intArrayOf(KeyEvent.KEYCODE_INSERT, 110, 0x49),
    intArrayOf(KeyEvent.KEYCODE_MOVE_HOME, 102, 0x4A), intArrayOf(KeyEvent.KEYCODE_PAGE_UP, 104, 0x4B),
    intArrayOf(KeyEvent.KEYCODE_FORWARD_DEL, 111, 0x4C), intArrayOf(KeyEvent.KEYCODE_MOVE_END, 107, 0x4D),
    intArrayOf(KeyEvent.KEYCODE_PAGE_DOWN, 109, 0x4E), intArrayOf(KeyEvent.KEYCODE_DPAD_RIGHT, 106, 0x4F),
    intArrayOf(KeyEvent.KEYCODE_DPAD_LEFT, 105, 0x50), intArrayOf(KeyEvent.KEYCODE_DPAD_DOWN, 108, 0x51),
    intArrayOf(KeyEvent.KEYCODE_DPAD_UP, 103, 0x52), intArrayOf(KeyEvent.KEYCODE_NUM_LOCK, 69, 0x53),
    intArrayOf(KeyEvent.KEYCODE_NUMPAD_DIVIDE, 98, 0x54), intArrayOf(KeyEvent.KEYCODE_NUMPAD_MULTIPLY, 55, 0x55),
    intArrayOf(KeyEvent.KEYCODE_NUMPAD_SUBTRACT, 74, 0x56), intArrayOf(KeyEvent.KEYCODE_NUMPAD_ADD, 78, 0x57),
    intArrayOf(KeyEvent.KEYCODE_NUMPAD_ENTER, 96, 0x58), intArrayOf(KeyEvent.KEYCODE_NUMPAD_1, 79, 0x59),
    intArrayOf(KeyEvent.KEYCODE_NUMPAD_2, 80, 0x5A), intArrayOf(KeyEvent.KEYCODE_NUMPAD_3, 81, 0x5B),
    intArrayOf(KeyEvent.KEYCODE_NUMPAD_4, 75, 0x5C), intArrayOf(KeyEvent.KEYCODE_NUMPAD_5, 76, 0x5D),
    intArrayOf(KeyEvent.KEYCODE_NUMPAD_6, 77, 0x5E), intArrayOf(KeyEvent.KEYCODE_NUMPAD_7, 71, 0x5F),
    intArrayOf(KeyEvent.KEYCODE_NUMPAD_8, 72, 0x60), intArrayOf(KeyEvent.KEYCODE_NUMPAD_9, 73, 0x61),
    intArrayOf(KeyEvent.KEYCODE_NUMPAD_0, 82, 0x62), intArrayOf(KeyEvent.KEYCODE_NUMPAD_DOT, 83, 0x63),
    intArrayOf(KeyEvent.KEYCODE_CTRL_LEFT, 29, 0xE0), intArrayOf(KeyEvent.KEYCODE_SHIFT_LEFT, 42, 0xE1),
    intArrayOf(KeyEvent.KEYCODE_ALT_LEFT, 56, 0xE2), intArrayOf(KeyEvent.KEYCODE_META_LEFT, 125, 0xE3),
    intArrayOf(KeyEvent.KEYCODE_CTRL_RIGHT, 97, 0xE4), intArrayOf(KeyEvent.KEYCODE_SHIFT_RIGHT, 54, 0xE5),
    intArrayOf(KeyEvent.KEYCODE_ALT_RIGHT, 100, 0xE6), intArrayOf(KeyEvent.KEYCODE_META_RIGHT, 126, 0xE7)
)

/** Key commands of the Windows keys, which KeyScanCodeMap leaves out; both are sent as modifiers. */
private const val COMMAND_LEFT_WIN = 53
private const val COMMAND_RIGHT_WIN = 90

/** The Linux scan code of an Android key code, 0 for keys without one. */
fun keyCodeToScanCode(keyCode: Int): Int = KEY_ROWS.firstOrNull { it[0] == keyCode }?.get(1) ?: 0

/** The USB HID usage id of a Linux scan code, 0 for keys without one. */
fun toUsbKeyCode(scanCode: Int): Int = KEY_ROWS.firstOrNull { it[1] == scanCode }?.get(2) ?: 0

/**
 * The app's key commands (KeyScanCodeMap.keyMapPrimary: A is 1, Esc 49, the arrows 74 to 77 …)
 * and what they are sent as.
 */
object KeyCommandMappingByWebrtc {

    /** Key command to the USB HID usage id sent to the remote machine. */
    val mKeyCommand: Map<Int, Byte> = HashMap<Int, Byte>().apply {
        // For each row, finds the key command of its Android key code; rows whose key code has no
        // command are skipped.
        for (row in KEY_ROWS) {
            val command = KeyScanCodeMap.keyMapPrimary.get(row[0]) ?: continue
            // When two key codes share a command, the row that comes first in KEY_ROWS decides the
            // usage.
            if (!containsKey(command)) put(command, row[2].toByte())
        }
        // These entries are put after the loop, so the Win commands always get the usages that
        // KEY_ROWS gives META_LEFT and META_RIGHT, whatever the loop wrote.
        put(COMMAND_LEFT_WIN, 0xE3.toByte())
        put(COMMAND_RIGHT_WIN, 0xE7.toByte())
    }

    /** The label on a virtual keyboard key (upper-case names, RETURN for Enter) to its key command. */
    val mKeyCommand_1: Map<String, Int> = HashMap<String, Int>().apply {
        // This works because Android numbers KEYCODE_A to KEYCODE_Z in a row; KEYCODE_A + 2 gives
        // the label "C".
        for (keyCode in KeyEvent.KEYCODE_A..KeyEvent.KEYCODE_Z) {
            put(('A' + (keyCode - KeyEvent.KEYCODE_A)).toString(), KeyScanCodeMap.keyMapPrimary.get(keyCode))
        }
        // KEYCODE_0 to KEYCODE_9 are also consecutive, so the labels run from "0" to "9".
        for (keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) {
            put((keyCode - KeyEvent.KEYCODE_0).toString(), KeyScanCodeMap.keyMapPrimary.get(keyCode))
        }
        // F1 to F12 are consecutive as well; KEYCODE_F1 gives "F1".
        for (keyCode in KeyEvent.KEYCODE_F1..KeyEvent.KEYCODE_F12) {
            put("F" + (keyCode - KeyEvent.KEYCODE_F1 + 1), KeyScanCodeMap.keyMapPrimary.get(keyCode))
        }
        // Lookups by label must match the case exactly: ALT, CAPS, CTRL, SHIFT, SPACE and RETURN
        // are upper-case, while Esc, Tab, Del and Win are not.
        put("ALT", 81)
        put("CAPS", 120)
        put("CTRL", 51)
        put("SHIFT", 52)
        put("SPACE", 80)
        put("RETURN", 54)
        put("Esc", 49)
        put("Tab", 50)
        put("Del", 61)
        // A "Win" key sends the left Win command, which mKeyCommand turns into usage 0xE3.
        put("Win", COMMAND_LEFT_WIN)
    }

    /** A Windows virtual-key code (KeyScanCodeMap.keyMapSecondary, VK_LWIN, VK_LSHIFT…) to its key command. */
    val mKeyCommand_2: Map<Int, Int> = HashMap<Int, Int>().apply {
        // Each entry links an Android key code (keyAt) to a virtual-key code (valueAt); the key
        // code's command from keyMapPrimary becomes the value for that virtual-key code.
        val secondary = KeyScanCodeMap.keyMapSecondary
        for (i in 0 until secondary.size()) {
            val command = KeyScanCodeMap.keyMapPrimary.get(secondary.keyAt(i)) ?: continue
            // When several key codes share a virtual-key code, the first one in the array decides
            // the command.
            if (!containsKey(secondary.valueAt(i))) put(secondary.valueAt(i), command)
        }
        // These puts come after the loop and override it. 160, 162 and 164 get the same commands
        // that mKeyCommand_1 gives SHIFT, CTRL and ALT; 161, 163 and 165 get 87, 88 and 89.
        put(91, COMMAND_LEFT_WIN)
        put(160, 52)
        put(161, 87)
        put(162, 51)
        put(163, 88)
        put(164, 81)
        put(165, 89)
    }
}

/** A USB HID usage id, as a physical keyboard reports it, to the app's key command. */
object USBKeyBoardMapping {
    /**
     * Inverts mKeyCommand. If two commands share a usage, the one visited last wins, and HashMap
     * order does not fix which one that is.
     */
    val mKeyCommand: Map<Int, Int> = HashMap<Int, Int>().apply {
        // The usage byte is read back as unsigned: 0xE3 is stored as -29, and masking with 0xFF
        // turns it into 227.
        for ((command, usage) in KeyCommandMappingByWebrtc.mKeyCommand) put(usage.toInt() and 0xFF, command)
    }
}
