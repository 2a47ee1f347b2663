// Stand-in for the cloud-game SDK's VideoRotation: the rotation of the remote video in degrees.
package com.tencent.tcgsdk.api;

public enum VideoRotation {
    ROTATION_0(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);

    private final int value;

    VideoRotation(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
