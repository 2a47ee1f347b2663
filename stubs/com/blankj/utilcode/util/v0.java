// Stand-in for utilcodex's SPStaticUtils under a hidden name: hands on to com.blankj.utilcode.util.SPStaticUtils.
package com.blankj.utilcode.util;

public final class v0 {
    private v0() {
    }

    public static String z(String key) {
        return SPStaticUtils.getString(key);
    }
}
