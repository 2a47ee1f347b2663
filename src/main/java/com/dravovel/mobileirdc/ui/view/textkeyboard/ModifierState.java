/*
 * Turns key codes from the on-screen text keyboard into lists of output key codes to send on press
 * and on release. getKeyCodes is the entry point: composed keys get a fixed two-code sequence from
 * getSpecialPair, ignored keys get an empty list, keys accepted by needsModifier are wrapped in
 * the code that -3004 maps to (160), and any other key yields its single mapped code. Both lookup
 * tables are filled once by the constructor and only read afterwards. Release lists give the same
 * codes as press lists in reverse order.
 */
package com.dravovel.mobileirdc.ui.view.textkeyboard;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ModifierState {

    /**
     * Keys are input values (characters by their char value and negative keyboard codes); values
     * are output codes. Lower and upper case letters share an output, so 'a' (97) and 'A' (65)
     * both give 65, and case is carried only by the shift wrapping in getKeyCodes.
     */
    private SparseIntArray keyCodeMap;
    /**
     * Uses its own numbering (1 to 14) and is read only through getSpecialKeyValue; getKeyCodes
     * never consults it.
     */
    private SparseIntArray specialKeyMap;


    /**
     * getKeyCodes returns an empty list for these codes; the check runs after the composed-key
     * check, so it never applies to the five composed codes.
     */
    private boolean isIgnoredKey(int key) {
        List<Integer> keys = Arrays.asList(
                -1,
                -1008,
                -1017,
                -1019,
                -3,
                -1002,
                -1004,
                -1010,
                -1011,
                0
        );
        return keys.contains(key);
    }


    /**
     * Both tables must be filled here, because convertKeyCode and getSpecialKeyValue read them
     * with no null check.
     */
    ModifierState() {
        this.initKeyCodeMap();
        this.initSpecialKeyMap();
    }

    private void initKeyCodeMap() {

        keyCodeMap = new SparseIntArray();

        // The char literals widen to int keys, so 'a' is stored under 97 and 'A' under 65.
        keyCodeMap.put('a', 65);
        keyCodeMap.put('b', 66);
        keyCodeMap.put('c', 67);
        keyCodeMap.put('d', 68);
        keyCodeMap.put('e', 69);
        keyCodeMap.put('f', 70);
        keyCodeMap.put('g', 71);
        keyCodeMap.put('h', 72);
        keyCodeMap.put('i', 73);
        keyCodeMap.put('j', 74);
        keyCodeMap.put('k', 75);
        keyCodeMap.put('l', 76);
        keyCodeMap.put('m', 77);
        keyCodeMap.put('n', 78);
        keyCodeMap.put('o', 79);
        keyCodeMap.put('p', 80);
        keyCodeMap.put('q', 81);
        keyCodeMap.put('r', 82);
        keyCodeMap.put('s', 83);
        keyCodeMap.put('t', 84);
        keyCodeMap.put('u', 85);
        keyCodeMap.put('v', 86);
        keyCodeMap.put('w', 87);
        keyCodeMap.put('x', 88);
        keyCodeMap.put('y', 89);
        keyCodeMap.put('z', 90);

        keyCodeMap.put('A', 65);
        keyCodeMap.put('B', 66);
        keyCodeMap.put('C', 67);
        keyCodeMap.put('D', 68);
        keyCodeMap.put('E', 69);
        keyCodeMap.put('F', 70);
        keyCodeMap.put('G', 71);
        keyCodeMap.put('H', 72);
        keyCodeMap.put('I', 73);
        keyCodeMap.put('J', 74);
        keyCodeMap.put('K', 75);
        keyCodeMap.put('L', 76);
        keyCodeMap.put('M', 77);
        keyCodeMap.put('N', 78);
        keyCodeMap.put('O', 79);
        keyCodeMap.put('P', 80);
        keyCodeMap.put('Q', 81);
        keyCodeMap.put('R', 82);
        keyCodeMap.put('S', 83);
        keyCodeMap.put('T', 84);
        keyCodeMap.put('U', 85);
        keyCodeMap.put('V', 86);
        keyCodeMap.put('W', 87);
        keyCodeMap.put('X', 88);
        keyCodeMap.put('Y', 89);
        keyCodeMap.put('Z', 90);

        keyCodeMap.put('0', 48);
        keyCodeMap.put('1', 49);
        keyCodeMap.put('2', 50);
        keyCodeMap.put('3', 51);
        keyCodeMap.put('4', 52);
        keyCodeMap.put('5', 53);
        keyCodeMap.put('6', 54);
        keyCodeMap.put('7', 55);
        keyCodeMap.put('8', 56);
        keyCodeMap.put('9', 57);

        // 96 and -1014 share the output 50 with '2'; both are also in the needsModifier list, so
        // pressing 96 gives [160, 50].
        keyCodeMap.put(96, 50);
        keyCodeMap.put(-1014, 50);
        keyCodeMap.put(-2033, 190);
        keyCodeMap.put(-1015, 190);

        // Several input codes share one output, such as -2013 and -2015 both giving 189; only the
        // ones listed in needsModifier (here -2015) get the shift wrapper.
        keyCodeMap.put(-2001, 192);
        keyCodeMap.put(-2002, 192);
        keyCodeMap.put(-2003, 49);
        keyCodeMap.put(-2005, 51);
        keyCodeMap.put(-2006, 52);
        keyCodeMap.put(-2007, 53);
        keyCodeMap.put(-2008, 54);
        keyCodeMap.put(-2009, 55);
        keyCodeMap.put(-2010, 56);
        keyCodeMap.put(-2011, 57);
        keyCodeMap.put(-2012, 48);
        keyCodeMap.put(-2013, 189);
        keyCodeMap.put(-2014, 187);
        keyCodeMap.put(-2015, 189);
        keyCodeMap.put(-2016, 187);
        keyCodeMap.put(-2017, 219);
        keyCodeMap.put(-2018, 221);
        keyCodeMap.put(-2019, 219);
        keyCodeMap.put(-2020, 221);
        keyCodeMap.put(-2021, 220);
        keyCodeMap.put(-2022, 220);
        keyCodeMap.put(-2023, 186);
        keyCodeMap.put(-2024, 186);
        keyCodeMap.put(-2026, 222);
        keyCodeMap.put(-2027, 222);
        keyCodeMap.put(-2028, 188);
        keyCodeMap.put(-2029, 190);
        keyCodeMap.put(-2030, 191);
        keyCodeMap.put(-2031, 191);
        keyCodeMap.put(-2032, 188);

        keyCodeMap.put(' ', 32);

        // Each of these yields a single code with no wrapper; -3004 (160) and -3002 (162) are also
        // the codes reused by getSpecialPair and the shift wrapping.
        keyCodeMap.put(-3001, 27);
        keyCodeMap.put(-3002, 162);
        keyCodeMap.put(-3003, 163);
        keyCodeMap.put(-3004, 160);
        keyCodeMap.put(-3005, 161);
        keyCodeMap.put(-3006, 164);
        keyCodeMap.put(-3007, 165);
        keyCodeMap.put(-3008, 20);
        keyCodeMap.put(-3009, 91);
        keyCodeMap.put(-3010, 36);
        keyCodeMap.put(-3011, 35);
        keyCodeMap.put(-3012, 44);
        keyCodeMap.put(-3013, 145);
        keyCodeMap.put(-3014, 19);
        keyCodeMap.put(-3015, 45);
        keyCodeMap.put(-3016, 46);
        keyCodeMap.put(-3017, 33);
        keyCodeMap.put(-3018, 34);

        // F1 - F12
        keyCodeMap.put(-3019, 112);
        keyCodeMap.put(-3020, 113);
        keyCodeMap.put(-3021, 114);
        keyCodeMap.put(-3022, 115);
        keyCodeMap.put(-3023, 116);
        keyCodeMap.put(-3024, 117);
        keyCodeMap.put(-3025, 118);
        keyCodeMap.put(-3026, 119);
        keyCodeMap.put(-3027, 120);
        keyCodeMap.put(-3028, 121);
        keyCodeMap.put(-3029, 122);
        keyCodeMap.put(-3030, 123);

        // TAB
        keyCodeMap.put(-1001, 9);
        keyCodeMap.put(-1009, 9);

        // Neither -5 nor -4 appears in needsModifier, so each gives one code: [8] and [13].
        keyCodeMap.put(-5, 8);
        keyCodeMap.put(-4, 13);

        keyCodeMap.put(-2034, 37);
        keyCodeMap.put(-2035, 39);
        keyCodeMap.put(-2036, 38);
        keyCodeMap.put(-2037, 40);

        // Same output as -3004, so -1020 yields [160] on its own.
        keyCodeMap.put(-1020, 160);
    }

    private void initSpecialKeyMap() {

        specialKeyMap = new SparseIntArray();

        specialKeyMap.put(-1001, 1);
        specialKeyMap.put(-1007, 2);
        specialKeyMap.put(-1012, 3);
        specialKeyMap.put(-1013, 4);
        specialKeyMap.put(-3, 5);
        specialKeyMap.put(-1002, 6);
        specialKeyMap.put(-1004, 7);
        specialKeyMap.put(-1014, 8);
        specialKeyMap.put(-1015, 9);
        specialKeyMap.put(-1005, 10);
        specialKeyMap.put(-1006, 11);
        specialKeyMap.put(-1017, 12);
        specialKeyMap.put(-1016, 13);
        specialKeyMap.put(-1019, 14);

    }

    /**
     * Only -1018, -1016 and -1007 produce codes; any other value, including the composed codes
     * -1005 and -1006, leaves the list empty. For example, -1007 gives [162, 160] on press and
     * [160, 162] on release.
     */
    private List getSpecialPair(int keycode, boolean shouldPush) {
        ArrayList key_pairs = new ArrayList();

        switch (keycode) {
            case -1018:
            case -1016:
            case -1007:
                // left control and left shift, released in reverse order
                if (shouldPush) {
                    key_pairs.add(convertKeyCode(-3002));
                    key_pairs.add(convertKeyCode(-3004));
                } else {
                    key_pairs.add(convertKeyCode(-3004));
                    key_pairs.add(convertKeyCode(-3002));
                }
                break;

        }
        return key_pairs;
    }

    // returns -10000 for keys that have no mapping
    private int convertKeyCode(int chValue) {
        // indexOfKey returns a negative index for a missing key, which selects the -10000 branch.
        // The value is added to the output lists as is, so -1012 (not ignored, not composed, not
        // in the table) yields [-10000].
        if (keyCodeMap.indexOfKey(chValue) >= 0) {
            return keyCodeMap.valueAt(keyCodeMap.indexOfKey(chValue));
        } else {
            return -10000;
        }
    }

    /**
     * getKeyCodes checks these five codes first, so they skip both the ignore list and the shift
     * wrapping.
     */
    private boolean isComposedKey(int keycode) {
        if (keycode == -1007
                || keycode == -1006
                || keycode == -1005
                || keycode == -1016
                || keycode == -1018) {
            return true;
        }
        return false;
    }

    /**
     * keyPush selects press order (true) or release order (false). Each call returns a new list,
     * so the caller may change it.
     */
    public List<Integer> getKeyCodes(int keyCode, boolean keyPush) {
        List key_pairs;

        if (isComposedKey(keyCode)) {
            key_pairs = getSpecialPair(keyCode, keyPush);
            return key_pairs;
        }

        key_pairs = new ArrayList<Integer>();
        if (isIgnoredKey(keyCode)) {
            return key_pairs;
        }

        // For 'A' (65) a press gives [160, 65] and a release gives [65, 160]; for 'a' (97), which
        // is not listed, both give [65].
        if (needsModifier(keyCode)) {
            // wrap the key with left shift
            if (keyPush) {
                key_pairs.add(convertKeyCode(-3004));
                key_pairs.add(convertKeyCode(keyCode));
            } else {
                key_pairs.add(convertKeyCode(keyCode));
                key_pairs.add(convertKeyCode(-3004));
            }
        } else {
            key_pairs.add(convertKeyCode(keyCode));
        }
        return key_pairs;
    }

    /**
     * Matches the raw input value, not the mapped code: uppercase letters 65 to 90 are listed but
     * lowercase 97 to 122 and the digits are not. For example, -2003 gives [160, 49] on press.
     */
    public boolean needsModifier(int chValue) {
        List<Integer> keys = Arrays.asList(-2002,
                -2003,
                96,
                -1014,
                -2005,
                -2006,
                -2007,
                -2008,
                -2009,
                -2010,
                -2011,
                -2012,
                -2015,
                -2016,
                -2019,
                -2020,
                -2022,
                -2024,
                -2027,
                -2028,
                -2029,
                -2031,
                65,
                66,
                67,
                68,
                69,
                70,
                71,
                72,
                73,
                74,
                75,
                76,
                77,
                78,
                79,
                80,
                81,
                82,
                83,
                84,
                85,
                86,
                87,
                88,
                89,
                90);
        if (keys.contains(chValue)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the same -10000 sentinel as convertKeyCode for codes with no entry; -1007 gives 2
     * and -1018 gives -10000.
     */
    public int getSpecialKeyValue(int keycode) {
        if (specialKeyMap.indexOfKey(keycode) >= 0) {
            return specialKeyMap.valueAt(specialKeyMap.indexOfKey(keycode));
        } else {
            return -10000;
        }
    }
}
