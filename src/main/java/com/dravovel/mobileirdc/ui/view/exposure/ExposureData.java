/*
 * Mutable holder for one exposure. ExposureHelper uses its id as the content id, checks its type
 * for ad, and logs its name.
 */
package com.dravovel.mobileirdc.ui.view.exposure;

public class ExposureData {
    //曝光 id
    private int exposureId;
    //曝光类型
    private ExposureType type;
    //曝光内容
    private String contentName;
    /**
     * Leaves type null, which ExposureHelper treats as non-ad, so such data is never recorded.
     */
    public ExposureData() {
    }

    public String getContentName() {
        return contentName;
    }

    public int getExposureId() {
        return exposureId;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setExposureId(int exposureId) {
        this.exposureId = exposureId;
    }

    public void setType(ExposureType type) {
        this.type = type;
    }

    public ExposureType getType() {
        return type;
    }


    @Override
    public String toString() {
        // The text is labelled ExposureDataBean, not the class name, which matters when searching
        // logs.
        return "ExposureDataBean{" +
                "exposureId=" + exposureId +
                ", type=" + type +
                ", contentName='" + contentName + '\'' +
                '}';
    }

    public ExposureData(int exposureId, ExposureType type, String contentName) {
        this.exposureId = exposureId;
        this.type = type;
        this.contentName = contentName;
    }
}
