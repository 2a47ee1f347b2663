// Stand-in for the face-verification SDK's camera configuration (wecamera CameraConfig): keeps the preview description it is given.
package com.webank.mbank.wecamera.config;

import app.camera.preview.PreviewInfo;

public class CameraConfig {
    private PreviewInfo deviceInfo;

    public void setDeviceInfo(PreviewInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
