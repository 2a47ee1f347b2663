/*
 * Translates Android KeyEvent key codes into short key codes for another keyboard numbering, and
 * flags the Android keys whose translation shares a code with a different key. toVirtualKey first
 * tries four contiguous Android ranges (digits, letters, numpad digits, F1–F12) by offset
 * arithmetic, then falls back to a switch over single keys. Every mapped result has bit 0x8000
 * set, while an unknown key yields 0. isModifierKey does not call toVirtualKey, but it covers four
 * of the keys the switch maps onto shared codes, and the class holds only constants and static
 * methods, with no state.
 */
package app.keymap;

import android.view.KeyEvent;

public class KeyMapper {

    private static final short MARK_FLAG = 128;

    /** 数字键 0–9（VK_0 ~ VK_9） */
    public static final int VK_0 = 48;
    /**
     * Only the two ends of each range are named; toVirtualKey derives the codes between them by
     * offset, e.g. KEYCODE_5 (12) minus KEYCODE_0 (7) plus 48 gives 53.
     */
    public static final int VK_9 = 57;

    /** 字母键 A–Z（VK_A ~ VK_Z） */
    public static final int VK_A = 65;
    public static final int VK_Z = 90;


    /** 特殊功能键 */


    public static final int VK_BACK_SLASH = 92;
    public static final int VK_CAPS_LOCK = 20;
    public static final int VK_COMMA = 44;
    public static final int VK_BACK = 8;
    public static final int VK_EQUALS = 61;
    /**
     * Base of the function-key range, so F1 through F12 map to 112 through 123.
     */
    public static final int VK_F1 = 112;
    public static final int VK_ESCAPE = 27;
    public static final int VK_END = 35;
    public static final int VK_HOME = 36;
    public static final int VK_PAGE_UP = 33;
    public static final int VK_NUM_LOCK = 144;
    public static final int VK_PAGE_DOWN = 34;
    public static final int VK_SLASH = 47;
    public static final int VK_CLOSE_BRACKET = 93;
    public static final int VK_SCROLL_LOCK = 145;
    public static final int VK_SEMICOLON = 59;
    public static final int VK_PRINTSCREEN = 154;
    public static final int VK_SPACE = 32;
    public static final int VK_TAB = 9;

    /** 方向键 */
    public static final int VK_RIGHT = 39;
    public static final int VK_LEFT = 37;
    public static final int VK_UP = 38;
    public static final int VK_DOWN = 40;

    /** 其他键 */
    public static final int VK_BACK_QUOTE = 192;
    public static final int VK_QUOTE = 222;
    public static final int VK_PAUSE = 19;
    /**
     * Base of the numpad digit range: KEYCODE_NUMPAD_0 through KEYCODE_NUMPAD_9 land on 96 through
     * 105.
     */
    public static final int VK_NUM_PAD = 96;

    public static final int UNMAPPED_CODE = 521;
    /**
     * Returned by toVirtualKey for KEYCODE_CLEAR.
     */
    public static final int DEFAULT_CODE = 12;

    /**
     * True only for star, pound, at and plus, which toVirtualKey maps to 56, 51, 50 and 187; those
     * are also the results for KEYCODE_8, KEYCODE_3, KEYCODE_2 and KEYCODE_EQUALS, so the code
     * alone cannot tell these pairs apart.
     */
    public static boolean isModifierKey(int keycode) {
        return keycode == KeyEvent.KEYCODE_STAR ||
                keycode == KeyEvent.KEYCODE_POUND ||
                keycode == KeyEvent.KEYCODE_AT ||
                keycode == KeyEvent.KEYCODE_PLUS;
    }

    /**
     * Returns the mapped code with the high bit set, or 0 when the key has no mapping, so callers
     * can test for 0. The range checks run before the switch, and none of the switch cases falls
     * inside those ranges.
     */
    public static short toVirtualKey(int keyCode) {
        int k;
        // Digits: KEYCODE_0 is 7, so KEYCODE_9 (16) gives 16 - 7 + 48 = 57.
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            k = keyCode - KeyEvent.KEYCODE_0 + VK_0;
        } else if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z) {
            // KEYCODE_A is 29, so letters run from 65 for A to 90 for Z.
            k = keyCode - KeyEvent.KEYCODE_A + VK_A;
        } else if (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
            k = keyCode - KeyEvent.KEYCODE_NUMPAD_0 + VK_NUM_PAD;
        } else if (keyCode >= KeyEvent.KEYCODE_F1 && keyCode <= KeyEvent.KEYCODE_F12) {
            // KEYCODE_F1 is 131, so F12 (142) gives 142 - 131 + 112 = 123.
            k = keyCode - KeyEvent.KEYCODE_F1 + VK_F1;
        } else {
            // Keys outside the four ranges get individual codes; several use literal values with
            // no named constant, and KEYCODE_PLUS and KEYCODE_EQUALS share 187.
            switch (keyCode) {
                case KeyEvent.KEYCODE_CLEAR:
                    k = DEFAULT_CODE;
                    break;
                case KeyEvent.KEYCODE_PLUS:
                case KeyEvent.KEYCODE_EQUALS:
                    k = 187;
                    break;
                case KeyEvent.KEYCODE_NUM_LOCK:
                    k = VK_NUM_LOCK;
                    break;
                case KeyEvent.KEYCODE_PAGE_UP:
                    k = VK_PAGE_UP;
                    break;
                case KeyEvent.KEYCODE_PAGE_DOWN:
                    k = VK_PAGE_DOWN;
                    break;
                case KeyEvent.KEYCODE_STAR:
                    k = 56;
                    break;
                case KeyEvent.KEYCODE_POUND:
                    k = 51;
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    k = VK_UP;
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    k = VK_DOWN;
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    k = VK_LEFT;
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    k = VK_RIGHT;
                    break;
                case KeyEvent.KEYCODE_COMMA:
                    k = 188;
                    break;
                case KeyEvent.KEYCODE_PERIOD:
                    k = 190;
                    break;
                case KeyEvent.KEYCODE_ALT_LEFT:
                    k = 164;
                    break;
                case KeyEvent.KEYCODE_ALT_RIGHT:
                    k = 165;
                    break;
                case KeyEvent.KEYCODE_SHIFT_LEFT:
                    k = 160;
                    break;
                case KeyEvent.KEYCODE_SHIFT_RIGHT:
                    k = 161;
                    break;
                case KeyEvent.KEYCODE_TAB:
                    k = VK_TAB;
                    break;
                case KeyEvent.KEYCODE_SPACE:
                    k = VK_SPACE;
                    break;
                case KeyEvent.KEYCODE_ENTER:
                    k = 13;
                    break;
                case KeyEvent.KEYCODE_DEL:
                    k = VK_BACK;
                    break;
                case KeyEvent.KEYCODE_GRAVE:
                    k = VK_BACK_QUOTE;
                    break;
                case KeyEvent.KEYCODE_MINUS:
                    k = 189;
                    break;
                case KeyEvent.KEYCODE_LEFT_BRACKET:
                    k = 219;
                    break;
                case KeyEvent.KEYCODE_RIGHT_BRACKET:
                    k = 221;
                    break;
                case KeyEvent.KEYCODE_BACKSLASH:
                    k = 220;
                    break;
                case KeyEvent.KEYCODE_SEMICOLON:
                    k = 186;
                    break;
                case KeyEvent.KEYCODE_APOSTROPHE:
                    k = VK_QUOTE;
                    break;
                case KeyEvent.KEYCODE_SLASH:
                    k = 191;
                    break;
                case KeyEvent.KEYCODE_AT:
                    k = 50;
                    break;
                case KeyEvent.KEYCODE_ESCAPE:
                    k = VK_ESCAPE;
                    break;
                case KeyEvent.KEYCODE_FORWARD_DEL:
                    k = 46;
                    break;
                case KeyEvent.KEYCODE_CTRL_LEFT:
                    k = 162;
                    break;
                case KeyEvent.KEYCODE_CTRL_RIGHT:
                    k = 163;
                    break;
                case KeyEvent.KEYCODE_CAPS_LOCK:
                    k = VK_CAPS_LOCK;
                    break;
                case KeyEvent.KEYCODE_SCROLL_LOCK:
                    k = VK_SCROLL_LOCK;
                    break;
                case KeyEvent.KEYCODE_META_LEFT:
                    k = 91;
                    break;
                case KeyEvent.KEYCODE_META_RIGHT:
                    k = 92;
                    break;
                case KeyEvent.KEYCODE_SYSRQ:
                    k = VK_PRINTSCREEN;
                    break;
                case KeyEvent.KEYCODE_BREAK:
                    k = VK_PAUSE;
                    break;
                case KeyEvent.KEYCODE_MOVE_HOME:
                    k = VK_HOME;
                    break;
                case KeyEvent.KEYCODE_MOVE_END:
                    k = VK_END;
                    break;
                case KeyEvent.KEYCODE_INSERT:
                    k = 45;
                    break;
                case KeyEvent.KEYCODE_NUMPAD_DIVIDE:
                    k = 111;
                    break;
                case KeyEvent.KEYCODE_NUMPAD_MULTIPLY:
                    k = 106;
                    break;
                case KeyEvent.KEYCODE_NUMPAD_SUBTRACT:
                    k = 109;
                    break;
                case KeyEvent.KEYCODE_NUMPAD_ADD:
                    k = 107;
                    break;
                case KeyEvent.KEYCODE_NUMPAD_DOT:
                    k = 110;
                    break;
                default:
                    // Unmapped keys are only printed to standard output; this early return skips
                    // the 0x8000 mark, so 0 stays distinct from every mapped result.
                    System.out.println("No key for " + keyCode);
                    return 0;
            }
        }
        // OR-ing in 0x8000 sets the top bit of the 16-bit value, so the cast makes every mapped
        // result negative: for KEYCODE_A, 65 | 0x8000 = 32833, which as a short is -32703.
        return (short) (k | 0x8000);
    }

}
