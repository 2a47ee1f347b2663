// Stand-in for utilcodex's RegexUtils under a hidden name: hands on to com.blankj.utilcode.util.RegexUtils.
package com.blankj.utilcode.util;

public final class o000O0O0_2 {
    private o000O0O0_2() {
    }

    public static boolean OooOOOo(CharSequence input) {
        return RegexUtils.isMobileSimple(input);
    }
}
