// Stand-in for the face-verification SDK's liveness upload frame (ColorImgData): the values that the callers set.
package com.tencent.youtu.ytagreflectlivecheck.jni.model;

public class ColorImgData {
    public String checksum;
    private String image;
    private long capture_time;
    private int x;
    private int y;

    public void setImage(String image) {
        this.image = image;
    }

    public void setCapture_time(long capture_time) {
        this.capture_time = capture_time;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
