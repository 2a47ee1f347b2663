package app.selector;

import android.content.Context;
import android.graphics.Point;

import app.camera.CameraInfo;
import app.camera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.utils.CameraUtils;

import java.util.List;

/**
 * 按屏幕尺寸和显示方向选择预览尺寸
 *
 */

public class ScreenFitSelector implements FeatureSelector<Size> {

    private Context context;

    public ScreenFitSelector(Context context) {
        this.context = context;
    }

    @Override
    public Size select(List<Size> sizes, CameraInfo cameraInfo) {
        // The camera orientation and the value from getDisplayRotation are both passed on, so the pick depends
        // on rotation as well as size.
        int angle = cameraInfo.getOrientation();
        int ssoDisplayAngle = CameraUtils.getDisplayRotation(context);

        Point point = CameraUtils.findPreviewSize(sizes,new Size(CameraUtils.getRealDisplaySize(context)), ssoDisplayAngle , angle);
        // The result is always a new object built from the returned Point, not an element of
        // sizes.
        return new Size(point);
    }
}
