package com.dravovel.mobileirdc.ui.view.exposure;

/**
 * 曝光接口，对于需要做曝光的控件，例如曝光接口：【游戏】【广告】实现设置曝光数据接口
 */
public interface Exposable {
    /**
     * 设置曝光数据
     */
    void setExposureData(ExposureData exposureData);
}
