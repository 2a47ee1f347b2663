/*
 * Picks a preview size by device model: select forwards to selectPreviewSize, which looks only at
 * Build.MODEL and ignores both the candidate list and the camera info.
 */
package com.webank.facelight.tools.cam;

import android.os.Build;

import com.webank.mbank.wecamera.config.feature.Size;
import app.camera.CameraInfo;
import app.camera.config.FeatureSelector;

import java.util.List;

public class ModelSpecificPreviewSelector implements FeatureSelector {
    @Override
    public Object select(List list, CameraInfo cameraInfo) {
       return selectPreviewSize(list,cameraInfo);
    }

    public Size selectPreviewSize(List<Size> candidates, CameraInfo cameraInfo) {
        // Fixed preview size for one device model; other models get no preference
        if (Build.MODEL.equals("GT-I9508")) {
            // Returned whether or not 1280x720 is among the candidates.
            return new Size(1280, 720);
        }
        return null;
    }
}
