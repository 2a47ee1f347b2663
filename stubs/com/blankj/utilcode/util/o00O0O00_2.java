// Stand-in for utilcodex's TimeUtils under a hidden name: hands on to com.blankj.utilcode.util.TimeUtils.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class o00O0O00_2 {
    private o00O0O00_2() {
    }

    public static String Oooo0o() {
        return TimeUtils.getNowString();
    }

    public static String Oooo0oO(DateFormat format) {
        return TimeUtils.getNowString(format);
    }

    public static SimpleDateFormat Oooo0oo(String pattern) {
        return TimeUtils.getSafeDateFormat(pattern);
    }

    public static long Ooooo00(long millis, int unit) {
        return TimeUtils.getTimeSpanByNow(millis, unit);
    }

    public static long Ooooo00(String time, int unit) {
        return TimeUtils.getTimeSpanByNow(time, unit);
    }

    public static long OooooO0(String time, DateFormat format, int unit) {
        return TimeUtils.getTimeSpanByNow(time, format, unit);
    }

    public static long OoooOoo(long millis1, long millis2, int unit) {
        return TimeUtils.getTimeSpan(millis1, millis2, unit);
    }

    public static String OooOo(long millis, int precision) {
        return TimeUtils.getFitTimeSpanByNow(millis, precision);
    }

    public static String OooOo00(long millis1, long millis2, int precision) {
        return TimeUtils.getFitTimeSpan(millis1, millis2, precision);
    }

    public static long o0000O0O(String time) {
        return TimeUtils.string2Millis(time);
    }

    public static long o0000OO(String time, String pattern) {
        return TimeUtils.string2Millis(time, pattern);
    }

    public static Date o000OO(String time, String pattern) {
        return TimeUtils.string2Date(time, pattern);
    }

    public static String OooO0OO(Date date, String pattern) {
        return TimeUtils.date2String(date, pattern);
    }

    public static boolean o00000OO(long millis) {
        return TimeUtils.isToday(millis);
    }
}
