// Stand-in for utilcodex's ThreadUtils and PathUtils under a hidden name: hands on to com.blankj.utilcode.util.ThreadUtils and PathUtils.
package com.blankj.utilcode.util;

public final class m0 {
    private m0() {
    }

    public static void a(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    public static void a(Runnable runnable, long delayMillis) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayMillis);
    }

    public static String w() {
        return PathUtils.getExternalDownloadsPath();
    }
}
