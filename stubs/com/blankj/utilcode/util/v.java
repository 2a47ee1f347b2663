// Stand-in for utilcodex's RegexUtils under a hidden name: hands on to com.blankj.utilcode.util.RegexUtils.
package com.blankj.utilcode.util;

public final class v {
    private v() {
    }

    public static boolean a(CharSequence input) {
        return RegexUtils.isIP(input);
    }
}
