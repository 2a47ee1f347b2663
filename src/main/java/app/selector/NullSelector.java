/*
 * Yields null for any list and camera info.
 */
package app.selector;

import app.camera.CameraInfo;
import app.camera.config.FeatureSelector;

import java.util.List;

/**
 * 永远返回null
 *
 */

public class NullSelector<T> implements FeatureSelector<T> {
    /**
     * One shared raw-typed instance serves every element type, since select ignores its input.
     */
    public static NullSelector NONE = new NullSelector();

    @Override
    public T select(List<T> originalList, CameraInfo cameraInfo) {
        return null;
    }
}
