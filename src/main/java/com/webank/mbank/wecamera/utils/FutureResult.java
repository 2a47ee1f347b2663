/*
 * Delivers a FutureTask's result to a callback on the main thread without blocking the caller. All
 * instances share one background thread that both runs the task (unless autoRun says it is started
 * elsewhere) and waits on it. One Handler on the main looper posts the result.
 */
package com.webank.mbank.wecamera.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;

public class FutureResult <T>{

    public interface ResultCallback<T>{
        void onResult(T result);
    }

    private static ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory(){

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            thread.setName("WeCamera-FutureResultThread");
            return thread;
        }
    });
    private static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private FutureTask<T> future;
    private boolean autoRun;

    public FutureResult(FutureTask<T> fromFuture, boolean autoRun){
        future = fromFuture;
        this.autoRun = autoRun;
    }

    public void getAsync(final ResultCallback<T> callback){

        // The task is queued before the waiter on the same single thread, so it runs first and
        // get() below returns instead of waiting forever.
        if (!autoRun){
            EXECUTOR.submit(future);
        }

        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                T cameraStartResult = null;
                try {
                    // When autoRun is true this blocks the shared thread until the task finishes
                    // elsewhere; failures are printed and the callback receives null.
                    cameraStartResult = future.get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                final T finalCameraResult = cameraStartResult;
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(finalCameraResult);
                    }
                });
            }
        });
    }
}
