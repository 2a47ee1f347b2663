// Stand-in for the face-verification SDK's liveness upload (ReflectColorData): the values that the callers set.
package com.tencent.youtu.ytagreflectlivecheck.jni.model;

import java.util.List;

public class ReflectColorData {
    public List<Long> changepoint_time_list;
    public String version;
    private List<ColorImgData> images_data;
    private long begin_time;
    private long changepoint_time;
    private long offset_sys;
    private int frame_num;
    private int landmark_num;
    private int width;
    private int height;
    private String log;
    private long config_begin;

    public void setImages_data(List<ColorImgData> images_data) {
        this.images_data = images_data;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public void setChangepoint_time(long changepoint_time) {
        this.changepoint_time = changepoint_time;
    }

    public void setOffset_sys(long offset_sys) {
        this.offset_sys = offset_sys;
    }

    public void setFrame_num(int frame_num) {
        this.frame_num = frame_num;
    }

    public void setLandmark_num(int landmark_num) {
        this.landmark_num = landmark_num;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setConfig_begin(long config_begin) {
        this.config_begin = config_begin;
    }
}
