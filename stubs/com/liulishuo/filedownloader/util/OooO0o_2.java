// Stand-in for filedownloader's FileDownloadHelper under a hidden name: hands on to com.liulishuo.filedownloader.util.FileDownloadHelper.
package com.liulishuo.filedownloader.util;

import android.content.Context;

public final class OooO0o_2 {
    private OooO0o_2() {
    }

    public static Context OooO00o() {
        return FileDownloadHelper.getAppContext();
    }
}
