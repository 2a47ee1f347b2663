/*
 * Holds one log entry and renders it as text, one output line per non-blank line of the message,
 * each prefixed with time, level, thread id, tag and a process-wide sequence number.
 */
package com.tencent.tcgsdk.reporter.log;

import androidx.annotation.NonNull;

import com.tencent.tcgsdk.TLog;

import java.text.SimpleDateFormat;
import java.util.concurrent.atomic.AtomicLong;

public final class LogData {
    /**
     * Shared by all entries, so sequence numbers rise across the whole log rather than per entry.
     */
    private static final AtomicLong sequence = new AtomicLong(0);
    private final String text;
    final long timestamp;
    final long threadId;
    final LogLevel level;
    final String tag;
    /**
     * Default locale and time zone; each entry owns its formatter, so entries never share a
     * SimpleDateFormat.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    LogData(String text, long ts, LogLevel level, String tag, long threadId) {
        this.timestamp = ts;
        this.threadId = threadId;
        this.level = level;
        this.tag = tag;
        this.text = text;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder pre = new StringBuilder();
        pre.append(this.timeFormat.format(this.timestamp));
        pre.append(" ");
        pre.append(this.level);
        pre.append(" ");
        pre.append(this.threadId);
        pre.append(" ");
        pre.append(this.tag);
        pre.append(" ");
        StringBuilder sb = new StringBuilder();
        try {
            // Example: "a\n\nb" yields two lines ending "7\ta" and "8\tb"; the blank line takes no
            // number. Every call draws new numbers.
            for (String line : text.split("\\n")) {
                if (line != null) {
                    if (line.trim().length() > 0) {
                        sb.append(pre);
                        sb.append(sequence.getAndIncrement());
                        sb.append("\t");
                        sb.append(line);
                        sb.append("\n");
                    }
                }
            }
        } catch (Throwable t) {
            TLog.e("LogData", "getPrintableText: " + t.toString());
        }
        return sb.toString();
    }

    /**
     * Each level prints as its single letter.
     */
    public enum LogLevel {
        V {
            @Override
            @NonNull
            public String toString() {
                return "V";
            }
        },
        D {
            @Override
            @NonNull
            public String toString() {
                return "D";
            }
        },
        I {
            @Override
            @NonNull
            public String toString() {
                return "I";
            }
        },
        W {
            @Override
            @NonNull
            public String toString() {
                return "W";
            }
        },
        E {
            @Override
            @NonNull
            public String toString() {
                return "E";
            }
        }
    }
}
