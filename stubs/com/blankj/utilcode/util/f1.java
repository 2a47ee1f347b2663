// Stand-in for utilcodex's TimeUtils under a hidden name: hands on to com.blankj.utilcode.util.TimeUtils.
package com.blankj.utilcode.util;

import java.text.DateFormat;

public final class f1 {
    private f1() {
    }

    public static String R0(long millis, DateFormat format) {
        return TimeUtils.millis2String(millis, format);
    }
}
