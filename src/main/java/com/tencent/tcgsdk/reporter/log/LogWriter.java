/*
 * Writes log entries to rotating .tcglog files on one handler thread. The v/d/i/w/e methods wrap
 * each message in a LogData and post it as message 2; handleMessage queues it and flushes at 300
 * queued entries, while any other message flushes and closes the file. flushBuffer renders the
 * queue into a text buffer, prepends header once, trims old files when storage runs low and opens
 * a new file when none is open or the current one reaches 200 MB. handler must be set, which
 * WorkerThread does once its looper is ready, and contextRef must hold a live Context for files to
 * be created.
 */
package com.tencent.tcgsdk.reporter.log;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.StorageUtils;
import com.tencent.tcgsdk.api.ILogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class LogWriter implements Handler.Callback, ILogger {
    /**
     * Chooses the app-specific external files dir over the internal files dir, for both the log
     * folder and the free-space check.
     */
    private static boolean useExternalStorage = true;
    /**
     * First part of each log file name, before the process id and creation time.
     */
    public static String appName;
    public HandlerThread workerThread;
    public Handler handler;
    /**
     * Open only after a file was created; null before the first flush and after close.
     */
    @Nullable
    private BufferedWriter writer;
    private File currentFile;
    @NonNull
    private final Queue<LogData> pendingLogs;
    /**
     * Holds rendered text until a write succeeds, so text is kept for a later flush when no file
     * could be opened.
     */
    @NonNull
    private final StringBuffer buffer;
    public WeakReference<Context> contextRef;
    /**
     * Written once at the top of the next flushed text, then set to empty.
     */
    public String header;

    static final class InstanceHolder {
        static final LogWriter instance;

        static {
            instance = new LogWriter();
        }
    }

    @NonNull
    public static LogWriter getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns the tcglogs folder under the external or internal files dir, creating only that last
     * folder; null when the Context is gone, external storage is not mounted or mkdir fails.
     */
    @Nullable
    private File getLogDir() {
        File dir = null;
        if (useExternalStorage) {
            if (contextRef == null) {
                return null;
            }

            Context context = contextRef.get();
            if (context == null) {
                Log.d("LogWriter", "Context is null!!");
                return null;
            }

            String state = Environment.getExternalStorageState();
            boolean isExternalStorageRW;
            if (!"mounted".equals(state)) {
                Log.d("LogWriter", "SdCard is not writable!!");
                return null;
            } else {
                state = Environment.getExternalStorageState();
                isExternalStorageRW = "mounted".equals(state) || "mounted_ro".equals(state);
                if (!isExternalStorageRW) {
                    Log.d("LogWriter", "SdCard is not readable!!");
                    return null;
                }

                String parentDir = context.getExternalFilesDir(null).getAbsolutePath() + File.separator + "tcglogs";
                Log.d("LogWriter", "parentDir is " + parentDir);
                dir = new File(parentDir);
                if (!dir.exists()) {
                    if (!dir.mkdir()) {
                        return null;
                    }
                }

                return dir;
            }
        } else {
            if (contextRef == null)
                return null;

            Context context = contextRef.get();
            if (context == null) {
                Log.d("LogWriter", "Context is null!!");
                return null;
            }

            String parentDir = context.getFilesDir().getAbsolutePath() + File.separator + "tcglogs";
            dir = new File(parentDir);
            if (!dir.exists() && !dir.mkdir()) {
                return null;
            }

            return dir;
        }
    }

    private LogWriter() {
        pendingLogs = new ConcurrentLinkedQueue<>();
        buffer = new StringBuffer();
    }

    @Override
    public void v(@NonNull String tag, @NonNull String message) {
        record(tag, message, LogData.LogLevel.V);
    }

    @Override
    public void d(@NonNull String tag, @NonNull String message) {
        record(tag, message, LogData.LogLevel.D);
    }

    @Override
    public void i(@NonNull String tag, @NonNull String message) {
        record(tag, message, LogData.LogLevel.I);
    }

    @Override
    public void w(@NonNull String tag, @NonNull String message) {
        record(tag, message, LogData.LogLevel.W);
    }

    @Override
    public void e(@NonNull String tag, @NonNull String message) {
        record(tag, message, LogData.LogLevel.E);
    }

    private void record(@NonNull String tag, @NonNull String message, LogData.LogLevel level) {
        // Before the handler exists, messages are dropped, not queued.
        if (handler == null) {
            return;
        }

        Message msg = handler.obtainMessage(2);
        // Timestamp and thread id are taken on the caller's thread, so the entry shows where it
        // was logged, not where it is written.
        msg.obj = new LogData(message, System.currentTimeMillis(), level, tag, Thread.currentThread().getId());
        handler.sendMessage(msg);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Any message other than 2 is a flush request: write pending text and close the file so
        // its buffered data reaches disk.
        if (msg.what != 2) {
            Log.d("LogWriter", "Msg flush log");
            flushBuffer();
            closeWriter();
        } else {
            LogData logData = (LogData) msg.obj;
            pendingLogs.add(logData);
            // pendingLogs is touched only on the handler thread, since record() only posts
            // messages.
            if (pendingLogs.size() >= 300) {
                flushBuffer();
            }
        }

        return false;
    }

    private void flushBuffer() {
        Iterator<LogData> iterator = pendingLogs.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // Cleared after the loop, once every entry has been copied into buffer.
                pendingLogs.clear();
                break;
            }
            LogData data = iterator.next();
            buffer.append(data.toString());
        }

        if (buffer.length() > 0) {
            if (!TextUtils.isEmpty(header)) {
                buffer.insert(0, header + "\n\n");
                header = "";
            }

            try {
                long availableSize = useExternalStorage ? StorageUtils.getExternalRemaining() : StorageUtils.getInternalRemaining();
                // 314572800 bytes is 300 MB; below that, every .tcglog file except the one in use
                // is deleted (maxLogNum 0).
                if (availableSize < 314572800L) { // less than 300MB left
                    trimOldLogs(getLogDir(), 0, currentFile);
                }
                // 200 MB for single file
                if (writer == null || currentFile.length() >= 209715200L) {
                    closeWriter();
                    currentFile = createLogFile(getLogDir());
                    if (currentFile == null) {
                        Log.e("LogWriter", "cannot create writer.");
                        writer = null;
                    } else {
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(currentFile), "UTF-8"));
                    }
                }

                if (writer != null) {
                    // buffer is cleared only after write returns, so a failed write keeps its text
                    // for the next flush.
                    writer.write(buffer.toString());
                    buffer.setLength(0);
                }
            } catch (Exception e) {
                Log.d("LogWriter", "do write file failed:" + e.toString());
            }
        }
    }

    private void closeWriter() {
        if (writer != null) {
            try {
                writer.close();
                writer = null;
            } catch (IOException e) {
                Log.d("LogWriter", "close writer failed:" + e.toString());
            }
        }
    }

    /**
     * Keeps the 9 newest files before creating one, so at most 10 remain. Returns the File even
     * when createNewFile reports it was not created; only a missing dir yields null.
     */
    @Nullable
    private File createLogFile(@Nullable File dir) {
        File file = null;
        if (dir != null && dir.exists()) {
            trimOldLogs(dir, 9, null);
            // Name is appName, pid and a yyyyMMdd_HHmmss time, so names with the same app name and
            // pid sort by creation time.
            String fileName = appName + "_" + android.os.Process.myPid() + "_" + (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH)).format(new Date()) + ".tcglog";
            file = new File(dir, fileName);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                Log.e("LogWriter", "creat log file failed:" + e.getMessage());
            }
            Log.w("LogWriter", "create file " + fileName + " failed.");
        } else {
            Log.e("LogWriter", "parent dir is not exists.");
        }

        return file;
    }

    private void trimOldLogs(File dir, int maxLogNum, File avoidFile) {
        if (dir == null) {
            return;
        }
        String[] files = dir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, @NonNull String name) {
                return name.endsWith(".tcglog");
            }
        });

        // Sorts names and deletes the first length minus maxLogNum, skipping avoidFile; for 12
        // files and maxLogNum 9 the first 3 go.
        if (files != null && files.length > maxLogNum) {
            Arrays.sort(files);
            for (int i = 0; i < files.length - maxLogNum; ++i) {
                File delFile = new File(dir.getAbsolutePath() + File.separator + files[i]);
                if (!delFile.equals(avoidFile) && !delFile.delete()) {
                    Log.d("LogWriter", "delete file:" + delFile + " failed!");
                }
            }
        }
    }
}
