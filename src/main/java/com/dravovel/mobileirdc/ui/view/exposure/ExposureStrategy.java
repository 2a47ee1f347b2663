package com.dravovel.mobileirdc.ui.view.exposure;

/**
 * all: every exposed item is recorded; exactly: only the content ids loaded beforehand.
 */
public enum ExposureStrategy {
    all, exactly
}
