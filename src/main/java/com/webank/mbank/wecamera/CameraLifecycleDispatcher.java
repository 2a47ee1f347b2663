/*
 * Fans each lifecycle callback out to a list of CameraLifecycleListener objects, and is itself a
 * listener, so it can be registered wherever one is expected. addListener skips null and equal
 * duplicates, and removeListener drops the first equal entry. Preview start, open, ready and
 * release run in registration order, while preview stop and close run from the last listener to
 * the first.
 */
package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.view.CameraView;

import java.util.ArrayList;
import java.util.List;

import app.camera.CameraInfo;

import app.camera.preview.PreviewInfo;

public class CameraLifecycleDispatcher implements CameraLifecycleListener {
    private List<CameraLifecycleListener> listeners = new ArrayList<>();

    @Override
    public void onPreviewStart(CameraView previewView, CameraConfig config, PreviewInfo preview,CameraInfo cameraInfo) {
        // Indexes are read live, so a listener removed from this dispatcher during a forward pass
        // shifts the rest down one slot and the next one is passed over in that round.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onPreviewStart(previewView, config, preview,cameraInfo);
        }
    }

    // Teardown events are delivered in reverse registration order.
    @Override
    public void onPreviewStop() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onPreviewStop();
        }
    }

    @Override
    public void onCameraOpen(app.camera.CameraController camera, CameraInfo cameraInfo, CameraConfig config) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onCameraOpen(camera, cameraInfo, config);
        }
    }

    @Override
    public void onCameraClose(app.camera.CameraController camera) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onCameraClose(camera);
        }
    }

    @Override
    public void onCameraReady(PreviewInfo preview, CameraInfo cameraInfo, CameraConfig config) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onCameraReady(preview, cameraInfo, config);
        }
    }

    @Override
    public void onCameraRelease(app.camera.CameraController camera) {
        // Release walks the list from first to last, unlike preview stop and close.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onCameraRelease(camera);
        }
    }

    public CameraLifecycleDispatcher addListener(CameraLifecycleListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    public CameraLifecycleDispatcher removeListener(CameraLifecycleListener listener) {
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
        return this;
    }
}
