// Stand-in for the face-verification SDK's camera facing (wecamera CameraFacing): the front or the back camera.
package com.webank.mbank.wecamera.config.feature;

public enum CameraFacing {
    FRONT, BACK;

    public boolean isFront() {
        return this == FRONT;
    }
}
