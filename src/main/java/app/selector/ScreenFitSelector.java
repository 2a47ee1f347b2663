package app.selector;

import android.content.Context;
import android.graphics.Point;

import app.camera.CameraInfo;
import app.camera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.OooO0O0_2;
import com.webank.mbank.wecamera.utils.OooO00o_2;

import java.util.List;

/**
 * 按屏幕尺寸和显示方向选择预览尺寸
 *
 */

public class ScreenFitSelector implements FeatureSelector<OooO0O0_2> {

    private Context context;

    public ScreenFitSelector(Context context) {
        this.context = context;
    }

    @Override
    public OooO0O0_2 select(List<OooO0O0_2> sizes, CameraInfo cameraInfo) {
        // The camera orientation and the value from OooOO0 are both passed on, so the pick depends
        // on rotation as well as size.
        int angle = cameraInfo.getOrientation();
        int ssoDisplayAngle = OooO00o_2.OooOO0(context);

        Point point = OooO00o_2.OooO00o(sizes,new OooO0O0_2(OooO00o_2.OooO0oO(context)), ssoDisplayAngle , angle);
        // The result is always a new object built from the returned Point, not an element of
        // sizes.
        return new OooO0O0_2(point);
    }
}
