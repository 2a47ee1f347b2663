// Stand-in for the face-verification SDK's camera log (wecamera CameraLog): lines go to the printer that is set, else to android.util.Log.
package com.webank.mbank.wecamera.log;

import android.util.Log;

public class CameraLog {
    private static LogPrinter printer;

    public interface LogPrinter {
        void print(int priority, String tag, String msg);
    }

    public static void setLogPrinter(LogPrinter logPrinter) {
        printer = logPrinter;
    }

    public static void debug(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void info(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    private static void print(int priority, String tag, String msg) {
        if (printer != null) {
            printer.print(priority, tag, msg);
        } else {
            Log.println(priority, tag, msg);
        }
    }
}
