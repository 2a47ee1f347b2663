// Stand-in for the banner library's log helper under a hidden name: hands on to the served banner 2.2.2's LogUtils.
package com.youth.banner.util;

public class b {
    public static void a(String message) {
        LogUtils.d(message);
    }
}
