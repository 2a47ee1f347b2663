// Stand-in for the cloud-game engine SDK's LogUtil: debug lines go to android.util.Log.
package com.zjrx.common.util;

import android.util.Log;

public class LogUtil {
    public static void d(String message) {
        Log.d("LogUtil", message);
    }
}
