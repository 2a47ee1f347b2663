package com.webank.mbank.wecamera.hardware.v1;

import android.hardware.Camera;
import android.media.MediaRecorder;

import app.camera.config.ConfigItem;

/**
 * Configures a {@link MediaRecorder} for the camera.
 */
public interface VideoRecorder extends ConfigItem {

    /**
     * Configure recorder parameters.
     *
     * @param mediaRecorder      MediaRecord
     * @param cameraInfo camera related info.
     * @param parameters camera parameters
     */
    void configureRecorder(MediaRecorder mediaRecorder, CameraInfoV1 cameraInfo, Camera.Parameters
            parameters);
}
