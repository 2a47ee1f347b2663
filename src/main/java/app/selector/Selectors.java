package app.selector;

import android.content.Context;

import app.camera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.utils.CameraUtils;

/**
 * 分辨率选择
 *
 */
public class Selectors {

    /**
     * 自适应屏幕
     */
    public static FeatureSelector<Size> screenFit(Context context) {
        // Each factory method returns a new selector.
        return new ScreenFitSelector(context);
    }

    /**
     * 根据设定分辨率实际适配
     */
    public static FeatureSelector<Size> nearestPoint(Context context, Size point) {
        return new NearestPointSelector(context).setSize(point);
    }

    /**
     * 适配屏幕实际分辨率
     */
    public static FeatureSelector<Size> nearestScreen(Context context) {
        // The target size comes from getRealDisplaySize of the context, matched by nearestPoint.
        return nearestPoint(context,new Size(CameraUtils.getRealDisplaySize(context)));
    }

    /**
     * 根据设定分辨率修改
     */
    public static FeatureSelector<Size> fixedSize(Context context, Size point) {
        // If size cannot be matched, FixedSizeSelector falls back to 640x480.
        return new FixedSizeSelector(context).setSize(point);
    }

    /**
     * 返回相机支持的第一个分辨率
     */
    public static FeatureSelector<Size> first() {
        return  new FirstSelector();
    }

    /**
     * 修改分辨率为实际的分辨率
     */
    public static FeatureSelector<Size> fixedScreen(Context context) {
        // Same screen-derived target as nearestScreen, but it goes through fixedSize's fallback
        // instead.
        return fixedSize(context,new Size(CameraUtils.getRealDisplaySize(context)));
    }

    /**
     * 设置宽高
     */
    public static FeatureSelector<Size> exact(int width, int height) {
        // Matches only when Size.equals treats the two sizes as equal; otherwise it returns
        // null.
        return new EqualsSelector<>(new Size(width, height));
    }
}
