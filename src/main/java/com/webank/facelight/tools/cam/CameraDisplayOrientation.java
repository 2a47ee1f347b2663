/*
 * Computes a rotate tag for camera frames and caches it in a static field shared by every caller.
 * calculateCameraOrientation combines the camera's mounted orientation with the current display
 * rotation into degrees, computeOrientation turns those degrees into a tag, and
 * transBackFacingRotateTag mirrors the tag when facing is not 1. getDisplayOrientation returns 0
 * until updateDisplayOrientation has run.
 */
package com.webank.facelight.tools.cam;

import android.content.Context;
import android.hardware.Camera;
import android.view.WindowManager;

import com.webank.normal.tools.Logger;

public class CameraDisplayOrientation {
    private static final String TAG = "OooO0o";
    /**
     * Holds the value from the last updateDisplayOrientation call, whichever caller made it.
     */
    private static int displayOrientation = 0;

    /**
     * Swaps the tag pairs 1↔2, 3↔4, 5↔8 and 6↔7; any other input logs a warning and gives 0.
     */
    private static int transBackFacingRotateTag(int rotateTag) {
        if (rotateTag == 1) {
            return 2;
        }
        if (rotateTag == 2) {
            return 1;
        }
        if (rotateTag == 3) {
            return 4;
        }
        if (rotateTag == 4) {
            return 3;
        }
        if (rotateTag == 5) {
            return 8;
        }
        if (rotateTag == 6) {
            return 7;
        }
        if (rotateTag == 7) {
            return 6;
        }
        if (rotateTag == 8) {
            return 5;
        }
        Logger.w(TAG, "[YtCameraSetting.transBackFacingCameraRatateTag] unsurported rotateTag: " + rotateTag);
        return 0;
    }

    // Converts a rotation in degrees to a rotate tag; facing 1 keeps the tag, other values mirror it
    private static int computeOrientation(int degrees, int facing) {
        int rotateTag;
        if (degrees == 90) {
            rotateTag = 7;
        } else if (degrees == 180) {
            rotateTag = 3;
        } else if (degrees == 270) {
            rotateTag = 5;
        } else {
            Logger.d(TAG, "camera rotate not 90degree or 180degree, input: " + degrees);
            rotateTag = 1;
        }
        return facing == 1 ? rotateTag : transBackFacingRotateTag(rotateTag);
    }

    private static int calculateCameraOrientation(Context context, int cameraId) {
        int uiDegrees;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        int rotation = ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRotation();
        if (rotation == 0) {
            uiDegrees = 0;
        } else if (rotation == 1) {
            uiDegrees = 90;
        } else if (rotation == 2) {
            uiDegrees = 180;
        } else {
            // Any rotation value outside 0 to 3 counts as 0 degrees.
            uiDegrees = rotation != 3 ? 0 : 270;
        }
        int orientation;
        // For facing 1 the sum is taken away from 360 to mirror it: orientation 270 with ui 90
        // gives (360 - 0) % 360 = 0. Otherwise ui degrees are subtracted: orientation 90 with ui
        // 90 gives 0, with ui 270 gives 180.
        if (cameraInfo.facing == 1) {
            orientation = (360 - ((cameraInfo.orientation + uiDegrees) % 360)) % 360;
        } else {
            orientation = ((cameraInfo.orientation - uiDegrees) + 360) % 360;
        }
        Logger.d(TAG, "debug camera orientation is " + cameraInfo.orientation + " ui degrees is " + uiDegrees);
        return orientation;
    }

    public static void updateDisplayOrientation(Context context, int cameraId, int facing) {
        displayOrientation = computeOrientation(calculateCameraOrientation(context, cameraId), facing);
    }

    public static int getDisplayOrientation() {
        return displayOrientation;
    }
}
