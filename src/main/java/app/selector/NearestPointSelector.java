package app.selector;

import android.content.Context;
import android.graphics.Point;

import app.camera.CameraInfo;
import app.camera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.OooO0O0_2;
import com.webank.mbank.wecamera.utils.OooO00o_2;

import java.util.List;

/**
 * 返回最接近point的size
 *
 */

public class NearestPointSelector implements FeatureSelector<OooO0O0_2> {

    /**
     * Stays null until setSize is called.
     */
    private OooO0O0_2 size;
    private Context context;


    public NearestPointSelector(Context context) {
        this.context = context;
    }

    @Override
    public OooO0O0_2 select(List<OooO0O0_2> sizes, CameraInfo cameraInfo) {
        // This uses OooO0oo, while ScreenFitSelector uses OooOO0.
        int orientation= OooO00o_2.OooO0oo(context);

        Point point = OooO00o_2.OooO0O0(sizes,size, orientation, cameraInfo.getOrientation());
        return new OooO0O0_2(point);
    }

    /**
     * Returns this so it can be chained from the factory in Selectors.
     */
    public NearestPointSelector setSize(OooO0O0_2 point) {
        this.size = point;
        return this;
    }
}
