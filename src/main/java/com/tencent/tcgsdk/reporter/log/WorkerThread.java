/*
 * Handler thread for LogWriter: once its looper is ready it installs a Handler with LogWriter as
 * callback, so record() starts delivering.
 */
package com.tencent.tcgsdk.reporter.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class WorkerThread extends HandlerThread {
    final LogWriter owner;

    public WorkerThread(LogWriter logWriter, String name) {
        super(name);
        owner = logWriter;
    }

    @Override
    protected final void onLooperPrepared() {
        // Reads owner.workerThread, so that field must point to this thread before start().
        Looper looper = owner.workerThread.getLooper();
        if (looper != null) {
            owner.handler = new Handler(looper, owner);
        }
    }
}
