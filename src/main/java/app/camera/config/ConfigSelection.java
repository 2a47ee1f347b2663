package app.camera.config;

import java.util.List;

import com.webank.mbank.wecamera.config.feature.OooO00o_2;
import com.webank.mbank.wecamera.config.feature.OooO0O0_2;

/**
 * 相机各项配置的可选值
 */
public class ConfigSelection {

    /**
     * Every list and the default picture size stay null until their setter is called, so readers
     * must handle null.
     */
    private List<OooO0O0_2> videoSizes;
    private List<OooO0O0_2> previewSizes;
    private List<OooO0O0_2> pictureSizes;
    private List<String> flashModes;
    private List<String> focusModes;
    private OooO0O0_2 defaultPictureSize;
    private List<OooO00o_2> fpsRanges;
    /**
     * Zoom counts as unsupported unless setZoomSupported(true) is called.
     */
    private boolean zoomSupported = false;

    public List<OooO0O0_2> getPreviewSizes() {
        return previewSizes;
    }

    public List<OooO00o_2> getFpsRanges() {
        return fpsRanges;
    }

    /**
     * Setters keep the passed list itself rather than a copy, and return this so calls can be
     * chained.
     */
    public ConfigSelection setFpsRanges(List<OooO00o_2> fpsRanges) {
        this.fpsRanges = fpsRanges;
        return this;
    }

    public OooO0O0_2 getDefaultPictureSize() {
        return defaultPictureSize;
    }

    public ConfigSelection setDefaultPictureSize(OooO0O0_2 defaultPictureSize) {
        this.defaultPictureSize = defaultPictureSize;
        return this;
    }

    public ConfigSelection setFocusModes(List<String> focusModes) {
        this.focusModes = focusModes;
        return this;
    }

    public List<String> getFocusModes() {
        return focusModes;
    }

    public List<String> getFlashModes() {
        return flashModes;
    }

    public ConfigSelection setFlashModes(List<String> flashModes) {
        this.flashModes = flashModes;
        return this;
    }

    public ConfigSelection setPreviewSizes(List<OooO0O0_2> previewSizes) {
        this.previewSizes = previewSizes;
        return this;
    }

    public List<OooO0O0_2> getVideoSizes() {
        return videoSizes;
    }

    public ConfigSelection setVideoSizes(List<OooO0O0_2> videoSizes) {
        this.videoSizes = videoSizes;
        return this;
    }

    public ConfigSelection setPictureSizes(List<OooO0O0_2> pictureSizes) {
        this.pictureSizes = pictureSizes;
        return this;
    }

    public List<OooO0O0_2> getPictureSizes() {
        return pictureSizes;
    }

    public ConfigSelection setZoomSupported(boolean zoomSupported) {
        this.zoomSupported = zoomSupported;
        return this;
    }

    public boolean isZoomSupported() {
        return zoomSupported;
    }
}
