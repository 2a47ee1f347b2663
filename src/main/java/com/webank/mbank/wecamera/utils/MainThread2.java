/*
 * Posts runnables to the main looper from any thread; a null runnable is ignored and a negative
 * delay is treated as zero.
 */
package com.webank.mbank.wecamera.utils;

import android.os.Handler;
import android.os.Looper;

public class MainThread2 {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Runnable runnable){
        if (runnable != null){
            mainHandler.post(runnable);
        }
    }

    /**
     * 延迟运行
     */
    public static void runOnMainThreadDelayed(Runnable runnable, long delayMillis){
        if (delayMillis < 0){
            delayMillis = 0;
        }
        if (runnable != null){
            mainHandler.postDelayed(runnable, delayMillis);
        }
    }
}
