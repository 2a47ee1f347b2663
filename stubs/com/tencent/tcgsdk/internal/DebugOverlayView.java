// Stand-in for the cloud-game SDK's DebugOverlayView: a text overlay with the stream's statistics.
package com.tencent.tcgsdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DebugOverlayView extends LinearLayout {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    public final DecimalFormat bitrateFormat = new DecimalFormat("0.00");
    public final TextView textView;
    private final TextView topText;

    public DebugOverlayView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0x80000000);
        topText = new TextView(context);
        topText.setTextColor(Color.YELLOW);
        addView(topText);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        addView(textView);
    }

    public void setTopText(String text) {
        topText.setText(text);
    }

    /** Milliseconds as h:mm:ss. */
    public static String formatPlayTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
