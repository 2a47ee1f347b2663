package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.view.CameraView;

import cameradevice.CameraDevice;
import app.camera.CameraInfo;

import preview.CameraPreview;

/**
 * Receives camera lifecycle events. CameraLifecycleDispatcher implements it too, so one registered
 * listener can fan events out to many.
 */
public interface CameraLifecycleListener {
    void onPreviewStop();

    void onPreviewStart(CameraView previewView, CameraConfig config, CameraPreview preview,CameraInfo cameraInfo);

    void onCameraOpen(CameraDevice camera, CameraInfo cameraInfo, CameraConfig config);

    void onCameraClose(CameraDevice camera);

    void onCameraReady(CameraPreview preview, CameraInfo cameraInfo, CameraConfig config);

    void onCameraRelease(CameraDevice camera);
}
