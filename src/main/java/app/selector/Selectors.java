package app.selector;

import android.content.Context;

import app.camera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.OooO0O0_2;
import com.webank.mbank.wecamera.utils.OooO00o_2;

/**
 * 分辨率选择
 *
 */
public class Selectors {

    /**
     * 自适应屏幕
     */
    public static FeatureSelector<OooO0O0_2> screenFit(Context context) {
        // Each factory method returns a new selector.
        return new ScreenFitSelector(context);
    }

    /**
     * 根据设定分辨率实际适配
     */
    public static FeatureSelector<OooO0O0_2> nearestPoint(Context context, OooO0O0_2 point) {
        return new NearestPointSelector(context).setSize(point);
    }

    /**
     * 适配屏幕实际分辨率
     */
    public static FeatureSelector<OooO0O0_2> nearestScreen(Context context) {
        // The target size comes from OooO0oO of the context, matched by nearestPoint.
        return nearestPoint(context,new OooO0O0_2(OooO00o_2.OooO0oO(context)));
    }

    /**
     * 根据设定分辨率修改
     */
    public static FeatureSelector<OooO0O0_2> fixedSize(Context context, OooO0O0_2 point) {
        // If size cannot be matched, FixedSizeSelector falls back to 640x480.
        return new FixedSizeSelector(context).setSize(point);
    }

    /**
     * 返回相机支持的第一个分辨率
     */
    public static FeatureSelector<OooO0O0_2> first() {
        return  new FirstSelector();
    }

    /**
     * 修改分辨率为实际的分辨率
     */
    public static FeatureSelector<OooO0O0_2> fixedScreen(Context context) {
        // Same screen-derived target as nearestScreen, but it goes through fixedSize's fallback
        // instead.
        return fixedSize(context,new OooO0O0_2(OooO00o_2.OooO0oO(context)));
    }

    /**
     * 设置宽高
     */
    public static FeatureSelector<OooO0O0_2> exact(int width, int height) {
        // Matches only when OooO0O0_2.equals treats the two sizes as equal; otherwise it returns
        // null.
        return new EqualsSelector<>(new OooO0O0_2(width, height));
    }
}
