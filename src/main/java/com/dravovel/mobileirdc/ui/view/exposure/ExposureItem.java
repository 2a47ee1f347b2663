/*
 * Pairs a content id with an attached flag. ExposureHelper keeps lists of these per sparead id,
 * creates them unattached and sets the flag in updateExposure.
 */
package com.dravovel.mobileirdc.ui.view.exposure;

/**
 * 位置对应的实体
 */
public class ExposureItem{
    private int contentId;
    private boolean attached;

    public ExposureItem() {
    }

    public int getContentId() {
        return contentId;
    }

    public boolean isAttached() {
        return attached;
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public ExposureItem(int contentId, boolean attached) {
        this.contentId = contentId;
        this.attached = attached;
    }
}
