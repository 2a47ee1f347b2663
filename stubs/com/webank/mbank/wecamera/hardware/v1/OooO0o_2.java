// Stand-in for the face-verification SDK's Camera1 device supplier (wecamera hardware.v1), a device: this machine has no camera, so opening one gives none.
package com.webank.mbank.wecamera.hardware.v1;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.feature.CameraFacing;

import java.util.Collections;
import java.util.List;

import app.camera.CameraController;
import app.camera.CameraInfo;
import app.camera.ControllerSupplier;
import app.camera.config.CameraConfigBuilder;
import app.camera.config.ConfigSelection;
import app.camera.config.ScoreFunction;
import app.camera.preview.FocusManager;
import app.camera.preview.PreviewInfo;

public class OooO0o_2 implements ControllerSupplier {
    @Override
    public CameraController get() {
        return new NoCamera();
    }

    private static class NoCamera implements CameraController<CameraInfoV1> {
        @Override
        public void setTag(Object t) {
        }

        @Override
        public CameraInfoV1 open(CameraFacing facing) {
            return null;
        }

        @Override
        public List<CameraInfo> getCameraInfos() {
            return Collections.emptyList();
        }

        @Override
        public CameraConfig getConfig(CameraConfigBuilder builder) {
            return null;
        }

        @Override
        public ConfigSelection getParameters() {
            return null;
        }

        @Override
        public void setZoom(float zoom) {
        }

        @Override
        public void setFeature(ScoreFunction selector, int callbackWhich) {
        }

        @Override
        public FocusManager getFocusManager() {
            return null;
        }

        @Override
        public void startPreview() {
        }

        @Override
        public PreviewInfo getPreviewInfo() {
            return null;
        }

        @Override
        public boolean isPreviewing() {
            return false;
        }

        @Override
        public void stopPreview() {
        }

        @Override
        public void close() {
        }
    }
}
