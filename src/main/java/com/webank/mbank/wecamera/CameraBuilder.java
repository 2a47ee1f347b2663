/*
 * Collects camera settings through chained setters and turns them into a CameraController in
 * build(). Most setters ignore null and keep the earlier value, but setCameraListener,
 * setPreviewCallback and setCameraPolicy store null as given. build() gives the size, flash, focus
 * and fps selectors, the ConfigItem list and the ScoreFunction to a CameraConfigBuilder, and adds
 * zoom only when it is in range. It then passes that config builder, with the adapter, view,
 * facing, scale type, listener, policy and auto-focus flag, to the CameraController constructor.
 * The error listener and log printer are not stored here; they are installed at once through
 * static calls.
 */
package com.webank.mbank.wecamera;

import android.content.Context;

import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.view.CameraView;

import java.util.ArrayList;
import java.util.List;

import app.camera.CameraFactory;
import app.camera.ControllerSupplier;
import app.camera.config.CameraConfigBuilder;
import app.camera.config.ConfigItem;
import app.camera.config.FeatureSelector;
import app.camera.config.ScoreFunction;
import app.selector.FlashModeSelectors;
import app.selector.FocusModeSelectors;
import app.selector.Selectors;

import app.camera.preview.PreviewCallback;

public class CameraBuilder {
    /**
     * Defaults to CameraFactory.createDefault() and is replaced only by a non-null
     * setCameraAdapter argument.
     */
    private ControllerSupplier cameraAdapter = CameraFactory.createDefault();
    private boolean autoFocus = false;
    private ScaleType previewScaleType = ScaleType.CROP_CENTER;
    /**
     * -1 means no zoom was set; build() skips setZoom for it because it lies outside [0, 1].
     */
    private float zoomLevel = -1;
    private CameraFacing cameraFacing = CameraFacing.BACK;
    private CameraView previewView;
    /**
     * Flash candidates are red-eye, auto, torch and off, in that order, combined through
     * FlashModeSelectors.firstOf.
     */
    private FeatureSelector<String> flashModeSelector = FlashModeSelectors.firstOf(FlashModeSelectors.redEye(),FlashModeSelectors.auto(),FlashModeSelectors.torch(),FlashModeSelectors.off());
    /**
     * Focus candidates continuous-picture, auto and fixed are combined with the same firstOf
     * helper from FlashModeSelectors.
     */
    private FeatureSelector<String> focusModeSelector = FlashModeSelectors.firstOf(FocusModeSelectors.continuousPicture(),FocusModeSelectors.auto(),FocusModeSelectors.fixed());
    /**
     * This Size selector is the one build() passes to setPreviewSizeSelector.
     */
    private FeatureSelector<com.webank.mbank.wecamera.config.feature.Size> fpsSelector = Selectors.first();
    /**
     * This Fps selector has no default and goes to setFpsSelector in build(); it stays null unless
     * setPreviewSizeSelector is called with a non-null value.
     */
    private FeatureSelector<com.webank.mbank.wecamera.config.feature.Fps> previewSizeSelector ;
    private FeatureSelector<com.webank.mbank.wecamera.config.feature.Size> pictureSizeSelector = Selectors.first();
    /**
     * This Size selector is passed to setVideoSizeSelector in build().
     */
    private FeatureSelector<com.webank.mbank.wecamera.config.feature.Size> exposureSelector = Selectors.first();
    private CameraLifecycleListener cameraListener;
    /**
     * Passed unchanged to the CameraController constructor; null unless setCameraPolicy is called.
     */
    private PreviewCallback cameraPolicy = null;

    /**
     * ConfigItems kept in insertion order without duplicates, handed to setCandidates in build().
     */
    private List<ConfigItem> featureListeners = new ArrayList<>();

    /**
     * The ScoreFunction stored by setPreviewCallback and given to setScorer in build(); null by
     * default.
     */
    private ScoreFunction previewCallback;

    private Context appContext;

    public CameraBuilder(Context context) {
        appContext = context;
    }

    public static CameraBuilder create(Context context) {
        return new CameraBuilder(context);
    }

    /**
     * Fills the Fps selector field that build() gives to setFpsSelector; null leaves the field
     * unchanged.
     */
    public CameraBuilder setPreviewSizeSelector(FeatureSelector<com.webank.mbank.wecamera.config.feature.Fps> previewSelector) {
        if (previewSelector != null) {
            this.previewSizeSelector = previewSelector;
        }

        return this;
    }

    public CameraBuilder addFeatureListener(ConfigItem featureListener) {
        // contains() compares with equals, so an item equal to one already added is skipped.
        if (featureListener != null && !featureListeners.contains(featureListener)) {
            featureListeners.add(featureListener);
        }
        return this;
    }

    public CameraController build() {
        // Every call to build() logs the library version name from BuildConfig.
        com.webank.mbank.wecamera.log.CameraLog.info("WeCamera", "wecamera version:" + BuildConfig.VERSION_NAME);

        CameraConfigBuilder cameraConfigBuilder = new CameraConfigBuilder()
                .setPreviewSizeSelector(fpsSelector)
                .setPictureSizeSelector(pictureSizeSelector)
                .setVideoSizeSelector(exposureSelector)
                .setFlashSelector(flashModeSelector)
                .setFocusModeSelector(focusModeSelector)
                .setFpsSelector(previewSizeSelector)
                .setCandidates(featureListeners)
                .setScorer(previewCallback);

        // Only a zoom level in [0, 1] is applied.
        if (zoomLevel >= 0 && zoomLevel <= 1) {
            cameraConfigBuilder.setZoom(zoomLevel);
        }

        return new CameraController(appContext, cameraAdapter, previewView, cameraFacing, cameraConfigBuilder, previewScaleType, cameraListener, cameraPolicy, autoFocus);
    }

    public CameraBuilder setCameraListener(CameraLifecycleListener cameraListener) {
        this.cameraListener = cameraListener;
        return this;
    }

    public CameraBuilder setPreviewCallback(ScoreFunction previewCallback) {
        this.previewCallback = previewCallback;
        return this;
    }

    public CameraBuilder setCameraFacing(CameraFacing cameraFacing) {
        // Null selects FRONT rather than the BACK default, so passing null changes the facing.
        this.cameraFacing = cameraFacing == null ? CameraFacing.FRONT : cameraFacing;
        return this;
    }

    public CameraBuilder setErrorListener(com.webank.mbank.wecamera.error.ErrorListener errorListener) {
        if (errorListener != null) {
            // The listener goes to CameraErrorHandler right away, so it is registered even if
            // build() is never called.
            com.webank.mbank.wecamera.error.CameraErrorHandler.register(errorListener);
        }
        return this;
    }

    public CameraBuilder setFocusModeSelector(FeatureSelector<String> focusModeSelector) {
        if (focusModeSelector != null) {
            this.focusModeSelector = focusModeSelector;
        }
        return this;
    }

    public CameraBuilder setFlashModeSelector(FeatureSelector<String> flashModeSelector) {
        if (flashModeSelector != null) {
            this.flashModeSelector = flashModeSelector;
        }
        return this;
    }

    public CameraBuilder setPreviewView(CameraView previewView) {
        if (previewView != null) {
            this.previewView = previewView;
        }
        return this;
    }

    public CameraBuilder setLogPrinter(com.webank.mbank.wecamera.log.CameraLog.LogPrinter logprinter) {
        if (logprinter != null) {
            // Installed on CameraLog right away, before build() logs its version line.
            com.webank.mbank.wecamera.log.CameraLog.setLogPrinter(logprinter);
        }

        return this;
    }

    public CameraBuilder setPictureSizeSelector(FeatureSelector<com.webank.mbank.wecamera.config.feature.Size> pictureSizeSelector) {
        if (pictureSizeSelector != null) {
            this.pictureSizeSelector = pictureSizeSelector;
        }
        return this;
    }

    public CameraBuilder setPreviewScaleType(ScaleType previewScaleType) {
        if (previewScaleType != null) {
            this.previewScaleType = previewScaleType;
        }
        return this;
    }

    public CameraBuilder setCameraPolicy(PreviewCallback cameraPolicy) {
        this.cameraPolicy = cameraPolicy;
        return this;
    }

    /**
     * Fills the Size selector that build() passes to setPreviewSizeSelector.
     */
    public CameraBuilder setFpsSelector(FeatureSelector<com.webank.mbank.wecamera.config.feature.Size> fpsSelector) {
        if (fpsSelector != null) {
            this.fpsSelector = fpsSelector;
        }
        return this;
    }

    public CameraBuilder setCameraAdapter(ControllerSupplier cameraAdapter) {
        if (cameraAdapter != null) {
            this.cameraAdapter = cameraAdapter;
        }
        return this;
    }

    public CameraBuilder setAutoFocus(boolean autoFocus){
        this.autoFocus = autoFocus;
        return this;
    }

    public CameraBuilder setZoomLevel(float zoomLevel){
        // Out-of-range values are stored as 0, not rejected: setZoomLevel(1.5f) stores 0 and
        // build() then calls setZoom(0), while a level never set stays -1 and skips setZoom.
        if(zoomLevel > 1 || zoomLevel < 0){
            zoomLevel = 0;
        }
        this.zoomLevel = zoomLevel;
        return this;
    }
}
