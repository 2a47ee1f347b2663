// Stand-in for filedownloader's FileDownloader under a hidden name: hands on to com.liulishuo.filedownloader.FileDownloader.
package com.liulishuo.filedownloader;

import android.content.Context;

public final class o0ooOOo_2 {
    private static final o0ooOOo_2 INSTANCE = new o0ooOOo_2();

    private o0ooOOo_2() {
    }

    public static void Oooo00O(Context context) {
        FileDownloader.setup(context);
    }

    public static o0ooOOo_2 OooO0oO() {
        return INSTANCE;
    }

    public OooO00o_2 OooO0Oo(String url) {
        return new OooO00o_2(FileDownloader.getImpl().create(url));
    }
}
