/*
 * Gives empty bodies for all six CameraLifecycleListener callbacks, so a subclass overrides only
 * the events it needs; CameraSwitcher uses this to react only to onPreviewStop. The class is
 * abstract, so it is used only through subclasses, such as anonymous ones.
 */
package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.view.CameraView;

import app.camera.CameraInfo;

import app.camera.preview.PreviewInfo;

public abstract class CameraLifecycleAdapter implements CameraLifecycleListener {
    @Override
    public void onPreviewStop() {

    }

    @Override
    public void onPreviewStart(CameraView previewView, CameraConfig config, PreviewInfo preview, CameraInfo cameraInfo) {

    }

    @Override
    public void onCameraOpen(app.camera.CameraController camera, CameraInfo cameraInfo, CameraConfig config) {

    }

    @Override
    public void onCameraClose(app.camera.CameraController camera) {

    }

    @Override
    public void onCameraReady(PreviewInfo preview, CameraInfo cameraInfo, CameraConfig config) {

    }

    @Override
    public void onCameraRelease(app.camera.CameraController camera) {

    }
}
