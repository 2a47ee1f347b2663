// Stand-in for the cloud-game SDK's LogReporter: no log server here, so reported lines are kept in memory and written to the device log.
package com.tencent.tcgsdk.internal;

import android.util.Log;

import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogReporter {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Lines reported before a session made the reporter active; the client flushes them. */
    public final List<String> pendingLogs = new ArrayList<>();
    public volatile boolean active;
    public String deviceId;
    public String requestId;
    public String serverIp;
    public String userId;
    private String metricKey;

    public LogReporter(RequestQueue requestQueue) {
    }

    public void report(String line) {
        Log.i("TcgLogReport", "[" + requestId + "/" + userId + "/" + metricKey + "] " + line);
    }

    /** Called through TLog for each line flagged for reporting. */
    public synchronized void add(String line) {
        if (active) {
            report(line);
        } else {
            pendingLogs.add(line);
        }
    }

    public class UpdateMetricKeyRunnable implements Runnable {
        private final String key;

        public UpdateMetricKeyRunnable(String key) {
            this.key = key;
        }

        @Override
        public void run() {
            metricKey = key;
        }
    }
}
