// Stand-in for the face-verification SDK's short logger (com.webank.normal.tools): hands each line on to android.util.Log.
package com.webank.normal.tools;

import android.util.Log;

public class OooO_2 {
    public static void OooO0O0(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void OooO0OO(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void OooOOO0(String tag, String msg) {
        Log.e(tag, msg);
    }
}
