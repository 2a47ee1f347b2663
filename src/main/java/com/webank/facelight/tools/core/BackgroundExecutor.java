/*
 * Runs work on one shared background thread and, when a callback is given, hands the result back
 * on the main thread. Both entry points submit to the same single-thread executor, so tasks run
 * one at a time in submission order. The main-looper handler is the only route by which results
 * reach the caller.
 */
package com.webank.facelight.tools.core;

import android.os.Handler;
import android.os.Looper;

import com.webank.normal.tools.Logger;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
    private static final String tag = "com.webank.facelight.tools.a.OooO0OO";

    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever thread
     * submitted the task.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface ResultCallback<T> {
        void onResult(T mainThreadResult);
    }

    public static void execute(final Runnable runnable) {
        executor.submit(runnable);
    }

    public static <T> void executeWithCallback(final Callable<T> callable, final ResultCallback<T> callback) {
        //executor关闭后无法再提交任务
        if (executor.isShutdown()) {
            Logger.info(tag, "already shutDown!");
            return;
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // A thrown exception is printed and turned into a null result, so the callback
                // still runs and must accept null.
                T result = null;
                try {
                    result = callable.call();
                } catch (final Exception e) {
                    e.printStackTrace();
                    result = null;
                }

                final T mainThreadResult = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null callback makes this fire-and-forget; an exception from the
                        // callback is printed instead of being rethrown on the main thread.
                        if (callback != null) {
                            try {
                                callback.onResult(mainThreadResult);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

}
