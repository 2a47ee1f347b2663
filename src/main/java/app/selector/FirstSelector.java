package app.selector;

import app.camera.CameraInfo;
import app.camera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.OooO0O0_2;

import java.util.List;

/**
 * 返回第一个SIze
 *
 */

public class FirstSelector implements FeatureSelector<OooO0O0_2> {
    @Override
    public OooO0O0_2 select(List<OooO0O0_2> originalList, CameraInfo cameraInfo) {
        // Returns null instead of throwing, so a PrioritySelector can fall through to the next
        // choice.
        if (originalList == null || originalList.size() <= 0) {
            return null;
        }

        return originalList.get(0);
    }
}
