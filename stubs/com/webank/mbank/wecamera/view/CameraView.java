// Stand-in for the face-verification SDK's camera preview view (wecamera CameraView), a renderer: the members that the camera controller calls.
package com.webank.mbank.wecamera.view;

import com.webank.mbank.wecamera.CameraController;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.hardware.v1.CameraInfoV1;

import app.camera.preview.PreviewInfo;

public interface CameraView {
    void bindController(CameraController controller);

    void adjustPreview(ScaleType scaleType, PreviewInfo previewInfo);

    boolean attachCamera(CameraInfoV1 camera);

    void show();
}
