// Stand-in for the face-verification SDK's Camera1 camera description (wecamera CameraInfoV1), the camera device's side: what was opened, as the device gives it.
package com.webank.mbank.wecamera.hardware.v1;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

import app.camera.CameraInfo;
import app.camera.config.ConfigSelection;

public class CameraInfoV1 implements CameraInfo {
    private final Camera camera;
    private final int cameraId;
    private final CameraFacing facing;
    private final int sensorOrientation;
    private final int orientation;
    private final ConfigSelection parameters;

    public CameraInfoV1(Camera camera, int cameraId, CameraFacing facing, int sensorOrientation, int orientation,
            ConfigSelection parameters) {
        this.camera = camera;
        this.cameraId = cameraId;
        this.facing = facing;
        this.sensorOrientation = sensorOrientation;
        this.orientation = orientation;
        this.parameters = parameters;
    }

    public Camera getCamera() {
        return camera;
    }

    public int getCameraId() {
        return cameraId;
    }

    @Override
    public CameraFacing getFacing() {
        return facing;
    }

    @Override
    public Object getTag() {
        return camera;
    }

    @Override
    public ConfigSelection getParameters() {
        return parameters;
    }

    @Override
    public int getSensorOrientation() {
        return sensorOrientation;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }
}
