/*
 * Collects the inputs for building a camera configuration: one selector per feature (preview,
 * picture and video size, flash, focus mode and fps), a list of candidate items, a scoring
 * function and a zoom value. Each setter returns the builder so calls can be chained. The getters
 * hand the stored values to whatever creates the configuration. Selector setters ignore null,
 * while candidates and scorer take any value and have no default.
 */
package app.camera.config;

import java.util.List;

import app.selector.NullSelector;
import com.webank.mbank.wecamera.config.feature.Fps;
import com.webank.mbank.wecamera.config.feature.Size;

/**
 * 创建相机配置所需的参数：各项特性的选择器、候选配置项、评分函数与缩放值
 */
public class CameraConfigBuilder {

    private FeatureSelector<Size> previewSizeSelector;
    private FeatureSelector<Size> pictureSizeSelector;
    private FeatureSelector<Size> videoSizeSelector;
    private FeatureSelector<String> flashSelector;
    private FeatureSelector<String> focusModeSelector;
    private FeatureSelector<Fps> fpsSelector;
    private List<ConfigItem> candidates;
    private ScoreFunction scorer;

    /**
     * -1 lies outside the range setZoom accepts, so it stays until a value in [0, 1] is set; a
     * negative getZoom result therefore means no zoom was ever accepted.
     */
    private float zoom = -1;

    /**
     * Fills every selector with NullSelector.NONE so the selector getters never return null, even
     * when the matching setter is never called.
     */
    public CameraConfigBuilder() {
        previewSizeSelector = NullSelector.NONE;
        pictureSizeSelector = NullSelector.NONE;
        videoSizeSelector = NullSelector.NONE;
        flashSelector = NullSelector.NONE;
        focusModeSelector = NullSelector.NONE;
        fpsSelector = NullSelector.NONE;
    }

    /**
     * Null is ignored and the current selector stays in place; every selector setter in this class
     * follows the same rule.
     */
    public CameraConfigBuilder setFpsSelector(FeatureSelector<Fps> fpsSelector) {
        if (fpsSelector != null) {
            this.fpsSelector = fpsSelector;
        }
        return this;
    }

    public List<ConfigItem> getCandidates() {
        return candidates;
    }

    /**
     * Stores the list reference as given, null included, so later changes the caller makes to that
     * list are seen through getCandidates.
     */
    public CameraConfigBuilder setCandidates(List<ConfigItem> items) {
        this.candidates = items;
        return this;
    }

    public CameraConfigBuilder setScorer(ScoreFunction scorer) {
        this.scorer = scorer;
        return this;
    }

    public ScoreFunction getScorer() {
        return scorer;
    }

    public FeatureSelector<String> getFlashSelector() {
        return flashSelector;
    }

    public CameraConfigBuilder setFlashSelector(FeatureSelector<String> flashSelector) {
        if (flashSelector != null) {
            this.flashSelector = flashSelector;
        }
        return this;
    }

    public CameraConfigBuilder setFocusModeSelector(FeatureSelector<String> focusModeSelector) {
        if (focusModeSelector != null) {
            this.focusModeSelector = focusModeSelector;
        }
        return this;
    }

    public FeatureSelector<String> getFocusModeSelector() {
        return focusModeSelector;
    }

    public FeatureSelector<Fps> getFpsSelector() {
        return fpsSelector;
    }

    public CameraConfigBuilder setPictureSizeSelector(FeatureSelector<Size> pictureSizeSelector) {
        if (pictureSizeSelector != null) {
            this.pictureSizeSelector = pictureSizeSelector;
        }
        return this;
    }

    public FeatureSelector<Size> getPictureSizeSelector() {
        return pictureSizeSelector;
    }

    public FeatureSelector<Size> getPreviewSizeSelector() {
        return previewSizeSelector;
    }

    public CameraConfigBuilder setPreviewSizeSelector(FeatureSelector<Size> previewSizeSelector) {
        if (previewSizeSelector != null) {
            this.previewSizeSelector = previewSizeSelector;
        }
        return this;
    }

    public CameraConfigBuilder setVideoSizeSelector(FeatureSelector<Size> videoSizeSelector) {
        if (videoSizeSelector != null) {
            this.videoSizeSelector = videoSizeSelector;
        }
        return this;
    }

    public FeatureSelector<Size> getVideoSizeSelector() {
        return videoSizeSelector;
    }

    /*
     * 只接受 [0, 1] 范围内的缩放值
     * */
    public CameraConfigBuilder setZoom(float zoom) {
        // Values outside the range are dropped without error: setZoom(1.5f) or setZoom(-0.2f)
        // keeps the previous zoom, and NaN fails both comparisons, so it is dropped too.
        if (zoom >= 0 && zoom <= 1) {
            this.zoom = zoom;
        }
        return this;
    }

    public float getZoom() {
        return zoom;
    }
}
