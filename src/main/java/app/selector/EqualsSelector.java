/*
 * Picks a fixed target value only when the candidate list holds an equal element, and gives null
 * for an absent or empty list or no match.
 */
package app.selector;

import app.camera.CameraInfo;
import app.camera.config.FeatureSelector;

import java.util.List;

/**
 * 判断T是否存在于sourceList中
 *
 */

public class EqualsSelector<T> implements FeatureSelector<T> {

    private T target;

    public EqualsSelector(T t) {
        this.target = t;
        // A null target throws here, so select can call target.equals without its own null check.
        if (target == null) {
            throw new IllegalArgumentException("target cannot be null");
        }
    }

    @Override
    public T select(List<T> originalList, CameraInfo cameraInfo) {
        if (originalList == null || originalList.size() == 0) {
            return null;
        }

        for (T t : originalList) {
            if (target.equals(t)) {
                // The stored target is returned, not the list element, so target "auto" matched in
                // ["off", "auto"] yields the target instance.
                return target;
            }
        }

        return null;
    }
}
