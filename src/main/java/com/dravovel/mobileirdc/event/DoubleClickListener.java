/*
 * Tells single clicks from double clicks by counting taps and posting a delayed check 400 ms after
 * each tap. The first check to run reads the count, calls onSingleClick for 1 or onDoubleClick for
 * 2, then cancels the remaining checks and resets the count. Each tap is also reported to the
 * analytics helper.
 */
package com.dravovel.mobileirdc.event;

import android.os.Handler;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class DoubleClickListener implements View.OnClickListener {
    private static final int CLICK_INTERVAL = 400;

    private int clickCount = 0;
    private Handler handler = new Handler();

    protected DoubleClickListener() {}

    public abstract void onDoubleClick(View view);

    public abstract void onSingleClick(View view);

    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        clickCount++;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (clickCount == 1) {
                    onSingleClick(view);
                } else if (clickCount == 2) {
                    onDoubleClick(view);
                }
                // Dropping the later taps' pending checks stops them from firing on the reset
                // count; with three or more taps inside the window, neither callback runs.
                handler.removeCallbacksAndMessages(null);
                clickCount = 0;
            }
        }, CLICK_INTERVAL);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
