/*
 * Picks the first size in the candidate list and ignores the camera info; an absent or empty list
 * gives null.
 */
package app.selector;

import app.camera.CameraInfo;
import app.camera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.Size;

import java.util.List;

/**
 * 返回第一个SIze
 *
 */

public class FirstSelector implements FeatureSelector<Size> {
    @Override
    public Size select(List<Size> originalList, CameraInfo cameraInfo) {
        if (originalList == null || originalList.size() <= 0) {
            return null;
        }

        return originalList.get(0);
    }
}
