/*
 * Builds focus mode selectors. Each single mode is an EqualsSelector on one Camera.Parameters
 * focus value. The two combined selectors reuse FlashModeSelectors.firstOf to fall back through
 * several modes in priority order.
 */
package app.selector;

import android.hardware.Camera;

import app.camera.config.FeatureSelector;

/**
 * 焦点模式选择
 *
 */
public class FocusModeSelectors {

    public static EqualsSelector<String> continuousVideo() {
        return constant(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
    }

    public static EqualsSelector<String> infinity() {
        return constant(Camera.Parameters.FOCUS_MODE_INFINITY);
    }

    /**
     * Tries continuous video, then auto, then fixed; with supported modes [fixed, auto] the result
     * is auto, and it is null when none of the three is supported.
     */
    public static FeatureSelector<String> continuousVideoOrFixed() {
        return FlashModeSelectors.firstOf(continuousVideo(), auto(),fixed());
    }

    public static EqualsSelector<String> auto() {
        return constant(Camera.Parameters.FOCUS_MODE_AUTO);
    }

    /**
     * Same fallback order as the video variant, but it starts from continuous picture.
     */
    public static FeatureSelector<String> continuousPictureOrFixed() {
        return FlashModeSelectors.firstOf(continuousPicture(), auto(),fixed());
    }

    public static EqualsSelector<String> continuousPicture() {
        return constant(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
    }

    public static EqualsSelector<String> edof() {
        return constant(Camera.Parameters.FOCUS_MODE_EDOF);
    }

    /**
     * Private, unlike FlashModeSelectors.constant, so from this class callers get only the named
     * modes.
     */
    private static EqualsSelector<String> constant(String focusMode) {
        return new EqualsSelector<>(focusMode);
    }

    public static EqualsSelector<String> fixed() {
        return constant(Camera.Parameters.FOCUS_MODE_FIXED);
    }

    public static EqualsSelector<String> macro() {
        return constant(Camera.Parameters.FOCUS_MODE_MACRO);
    }
}
