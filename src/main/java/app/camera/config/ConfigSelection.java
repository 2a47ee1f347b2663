/*
 * Holds the values a camera offers for each feature: lists of video, preview and picture sizes,
 * flash and focus modes, fps ranges, a default picture size and whether zoom works. Each setter
 * stores its argument by reference and returns this, so a selection can be filled in one chained
 * expression and read back through the getters.
 */
package app.camera.config;

import java.util.List;

import com.webank.mbank.wecamera.config.feature.Fps;
import com.webank.mbank.wecamera.config.feature.Size;

/**
 * 相机各项配置的可选值
 */
public class ConfigSelection {

    /**
     * Every list and the default picture size stay null until their setter is called, so readers
     * must handle null as well as an empty list.
     */
    private List<Size> videoSizes;
    private List<Size> previewSizes;
    private List<Size> pictureSizes;
    private List<String> flashModes;
    private List<String> focusModes;
    private Size defaultPictureSize;
    private List<Fps> fpsRanges;
    /**
     * Zoom counts as unsupported unless setZoomSupported(true) is called.
     */
    private boolean zoomSupported = false;

    public List<Size> getPreviewSizes() {
        return previewSizes;
    }

    public List<Fps> getFpsRanges() {
        return fpsRanges;
    }

    public ConfigSelection setFpsRanges(List<Fps> fpsRanges) {
        this.fpsRanges = fpsRanges;
        return this;
    }

    public Size getDefaultPictureSize() {
        return defaultPictureSize;
    }

    public ConfigSelection setDefaultPictureSize(Size defaultPictureSize) {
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

    public ConfigSelection setPreviewSizes(List<Size> previewSizes) {
        this.previewSizes = previewSizes;
        return this;
    }

    public List<Size> getVideoSizes() {
        return videoSizes;
    }

    public ConfigSelection setVideoSizes(List<Size> videoSizes) {
        this.videoSizes = videoSizes;
        return this;
    }

    public ConfigSelection setPictureSizes(List<Size> pictureSizes) {
        this.pictureSizes = pictureSizes;
        return this;
    }

    public List<Size> getPictureSizes() {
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
