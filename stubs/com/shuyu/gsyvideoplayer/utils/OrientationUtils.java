// Stand-in for GSYVideoPlayer's OrientationUtils (library not served): turns the page with the device while a video plays.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;
import android.view.View;

public class OrientationUtils {
    private final OrientationEventListener mListener;

    /**
     * videoPlayer is ignored here, while GSYVideoPlayer consults it for full-screen and lock state
     * before turning the page.
     */
    public OrientationUtils(final Activity activity, View videoPlayer) {
        mListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                if (degrees >= 60 && degrees <= 120) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else if (degrees >= 240 && degrees <= 300) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (degrees <= 30 || degrees >= 330) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
        mListener.enable();
    }

    public void releaseListener() {
        mListener.disable();
    }
}
