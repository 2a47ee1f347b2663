// Stand-in for the face-verification SDK's native liveness library (YTAGReflectLiveCheckJNIInterface): its log goes to android.util.Log.
package com.tencent.youtu.ytagreflectlivecheck.jni;

import android.util.Log;

public class YTAGReflectLiveCheckJNIInterface {
    public static void nativeLog(String tag, String msg) {
        Log.i(tag, msg);
    }
}
