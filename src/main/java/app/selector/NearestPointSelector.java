/*
 * Picks a size near a target size stored by setSize. The choice is left to
 * CameraUtils.findLargestPreviewSize, which gets the display orientation and the camera
 * orientation, and the Point it returns is wrapped in a new Size.
 */
package app.selector;

import android.content.Context;
import android.graphics.Point;

import app.camera.CameraInfo;
import app.camera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.utils.CameraUtils;

import java.util.List;

/**
 * 返回最接近point的size
 *
 */

public class NearestPointSelector implements FeatureSelector<Size> {

    private Size size;
    private Context context;


    public NearestPointSelector(Context context) {
        this.context = context;
    }

    @Override
    public Size select(List<Size> sizes, CameraInfo cameraInfo) {
        // This uses getDisplayOrientation, while ScreenFitSelector uses getDisplayRotation.
        int orientation= CameraUtils.getDisplayOrientation(context);

        Point point = CameraUtils.findLargestPreviewSize(sizes,size, orientation, cameraInfo.getOrientation());
        return new Size(point);
    }

    /**
     * Returns this for chaining; Selectors.nearestPoint uses it, and nearestScreen goes through
     * nearestPoint.
     */
    public NearestPointSelector setSize(Size point) {
        this.size = point;
        return this;
    }
}
