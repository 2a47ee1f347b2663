/*
 * Callbacks for camera and preview lifecycle events, each receiving what exists at that stage: the
 * camera controller, its CameraInfo, CameraConfig, PreviewInfo or CameraView.
 * CameraLifecycleDispatcher forwards them to many listeners.
 */
package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.view.CameraView;

import app.camera.CameraInfo;

import app.camera.preview.PreviewInfo;

public interface CameraLifecycleListener {
    void onPreviewStop();

    void onPreviewStart(CameraView previewView, CameraConfig config, PreviewInfo preview,CameraInfo cameraInfo);

    void onCameraOpen(app.camera.CameraController camera, CameraInfo cameraInfo, CameraConfig config);

    void onCameraClose(app.camera.CameraController camera);

    void onCameraReady(PreviewInfo preview, CameraInfo cameraInfo, CameraConfig config);

    void onCameraRelease(app.camera.CameraController camera);
}
