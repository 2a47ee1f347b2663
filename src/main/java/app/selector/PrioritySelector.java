/*
 * Holds an ordered array of selectors and passes the same list and camera info to each in turn.
 */
package app.selector;

import app.camera.CameraInfo;
import app.camera.config.FeatureSelector;

import java.util.List;

/**
 * 依次尝试各选择器，返回第一个非空结果
 */

public class PrioritySelector<T> implements FeatureSelector<T> {

    private FeatureSelector<T>[] selectors;

    public PrioritySelector(FeatureSelector<T>[] selectors) {
        this.selectors = selectors;
        // A null or empty array throws, so every instance holds at least one entry.
        if (selectors == null || selectors.length == 0) {
            throw new IllegalArgumentException("priorities must 1 element at least");
        }
    }

    @Override
    public T select(List<T> originalList, CameraInfo cameraInfo) {
        for (FeatureSelector<T> selector : selectors) {
            // Null entries are skipped rather than failing, so [null, off()] behaves like off().
            if (selector != null) {
                T res = selector.select(originalList,cameraInfo);
                if (res != null) {
                    return res;
                }
            }
        }

        // Reached when every entry is null or returns null.
        return null;
    }
}
