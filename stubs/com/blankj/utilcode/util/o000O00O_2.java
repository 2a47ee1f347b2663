// Stand-in for utilcodex's PathUtils under a hidden name: hands on to com.blankj.utilcode.util.PathUtils.
package com.blankj.utilcode.util;

public final class o000O00O_2 {
    private o000O00O_2() {
    }

    public static String OooOOO0() {
        return PathUtils.getInternalAppFilesPath();
    }

    public static String Oooo0OO() {
        return PathUtils.getExternalStoragePath();
    }
}
