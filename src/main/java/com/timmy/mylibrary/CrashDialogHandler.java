/*
 * Turns an uncaught exception into a modal error dialog on the activity passed to the constructor.
 * The crashing thread only posts work to that activity's UI thread. There the title is built from
 * the deepest cause's message and the body from the full stack trace, both are logged, and a
 * scrollable dialog is shown. Its Exit button dismisses the dialog and ends the process with
 * status 1.
 */
package com.timmy.mylibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Display a dialog to show that the app has crashed.
 */
public class CrashDialogHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "AppRTCMobileActivity";
    private final Activity activity;

    public CrashDialogHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Captures everything printStackTrace writes, including each "Caused by" section, as one
     * string that feeds both the dialog body and the log entry.
     */
    private static String stackTraceToString(Throwable throwable) {
        final StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * Follows getCause until it returns null and takes that last throwable's message, which can
     * itself be null, giving a title such as "Fatal error: null".
     */
    private static String rootCauseMessage(Throwable throwable) {
        while (throwable.getCause() != null) {
            throwable = throwable.getCause();
        }
        return throwable.getMessage();
    }

    @Override
    public void uncaughtException(Thread thread, final Throwable throwable) {
        // Views can only be created and shown on the UI thread, so all building, logging and
        // showing is posted there rather than done on the crashing thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String title = "Fatal error: " + rootCauseMessage(throwable);
                final String msg = stackTraceToString(throwable);

                final TextView errorView = new TextView(activity);
                errorView.setText(msg);
                errorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);

                // The ScrollView wrapper lets a stack trace taller than the dialog be scrolled
                // instead of cut off.
                final ScrollView scrollingContainer = new ScrollView(activity);
                scrollingContainer.addView(errorView);

                // Logging happens before the dialog is built and shown, so the trace reaches
                // logcat even if showing the dialog fails.
                Log.e(TAG, title + "\n\n" + msg);

                DialogInterface.OnClickListener listener =  new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Status 1 ends the whole process once the user acknowledges the error.
                        System.exit(1);
                        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                    }
                }  ;

                final AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                            .setTitle(title)
                            .setView(scrollingContainer)
                            .setPositiveButton("Exit", listener);

                builder.show();
            }
        });
    }
}
