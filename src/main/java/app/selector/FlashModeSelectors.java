/*
 * Builds flash mode selectors. Each single mode is an EqualsSelector on one Camera.Parameters
 * flash value, and firstOf chains several into a PrioritySelector that tries them in order.
 * forFacing builds a default from these for each camera direction.
 */
package app.selector;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

import app.camera.config.FeatureSelector;

/**
 * 闪光灯模式选择
 *
 */
public class FlashModeSelectors {

    public static FeatureSelector<String> forFacing(CameraFacing cameraFacing) {
        // When the camera is the front one, only off is tried. If off is unsupported, the result is null.
        if (cameraFacing.isFront()) {
            return off();
        } else {
            // For a back camera the order is red-eye, then auto, then off, and the first mode the
            // supported list holds wins, so [off, auto] yields auto.
            return firstOf(redEye(), auto(), off());
        }
    }

    /**
     * The array only goes to PrioritySelector, whose constructor throws IllegalArgumentException
     * when no selectors are passed.
     */
    @SafeVarargs
    public static <T> FeatureSelector<T> firstOf(FeatureSelector<T>... plugins) {
        return new PrioritySelector<T>(plugins);
    }

    /**
     * A null flashMode makes EqualsSelector throw IllegalArgumentException.
     */
    public static FeatureSelector<String> constant(String flashMode) {
        return new EqualsSelector<>(flashMode);
    }

    public static FeatureSelector<String> on() {
        return constant(Camera.Parameters.FLASH_MODE_ON);
    }

    public static FeatureSelector<String> off() {
        return constant(Camera.Parameters.FLASH_MODE_OFF);
    }


    public static FeatureSelector<String> auto() {
        return constant(Camera.Parameters.FLASH_MODE_AUTO);
    }

    public static FeatureSelector<String> redEye() {
        return constant(Camera.Parameters.FLASH_MODE_RED_EYE);
    }

    public static FeatureSelector<String> torch() {
        return constant(Camera.Parameters.FLASH_MODE_TORCH);
    }
}
