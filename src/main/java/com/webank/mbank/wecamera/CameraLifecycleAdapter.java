package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.view.CameraView;

import cameradevice.CameraDevice;
import app.camera.CameraInfo;

import preview.CameraPreview;

/**
 * Every lifecycle callback is a no-op here, so a subclass overrides only the events it needs, as
 * CameraSwitcher does with onPreviewStop alone.
 */
public abstract class CameraLifecycleAdapter implements CameraLifecycleListener {
    @Override
    public void onPreviewStop() {

    }

    @Override
    public void onPreviewStart(CameraView previewView, CameraConfig config, CameraPreview preview, CameraInfo cameraInfo) {

    }

    @Override
    public void onCameraOpen(CameraDevice camera, CameraInfo cameraInfo, CameraConfig config) {

    }

    @Override
    public void onCameraClose(CameraDevice camera) {

    }

    @Override
    public void onCameraReady(CameraPreview preview, CameraInfo cameraInfo, CameraConfig config) {

    }

    @Override
    public void onCameraRelease(CameraDevice camera) {

    }
}
