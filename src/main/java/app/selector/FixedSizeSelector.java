package app.selector;

import android.content.Context;

import app.camera.CameraInfo;
import app.camera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.OooO0O0_2;
import com.webank.mbank.wecamera.utils.OooO00o_2;

import java.util.List;

/**
 * 选择一个固定大小的预览界面，意思是你准备在某个特定大小的surfaceView上显示。当然如果找不到合适的尺寸，会自动替换成备选（defaultSize）。
 *
 */

public class FixedSizeSelector implements FeatureSelector<OooO0O0_2> {

    // 找不到合适尺寸时使用的备选尺寸
    public static final int DEFAULT_WIDTH = 640;
    /**
     * Used only when OooO0o0 returns null, so select never returns null.
     */
    public static final int DEFAULT_HEIGHT = 480;

    private OooO0O0_2 size;

    private Context context;

    public FixedSizeSelector(Context context) {
        this.context = context;
    }

    @Override
    public OooO0O0_2 select(List<OooO0O0_2> sizes, CameraInfo cameraInfo) {
        List<OooO0O0_2> pictureSizes = cameraInfo.getParameters().getPictureSizes();

        int angle = cameraInfo.getOrientation();
        int ssoDisplayAngle = OooO00o_2.OooOO0(context);

        // When one angle is a multiple of 180 and the other is not, the two fields of the
        // requested size are swapped. For example, angle 90 and display 0 give 90 versus 0, so
        // they swap.
        if((angle % 180) != (ssoDisplayAngle % 180)){
            // This overwrites the stored size, so every later call starts from the swapped value.
            size = new OooO0O0_2(size.OooO0O0, size.OooO00o);
        }
        // Picture sizes and the default picture size are passed along with the preview sizes.
        OooO0O0_2 deafultSize = OooO00o_2.OooO0o0(pictureSizes, sizes, cameraInfo.getParameters().getDefaultPictureSize(), size);
        if (deafultSize == null) {
            deafultSize = new OooO0O0_2(DEFAULT_WIDTH,DEFAULT_HEIGHT);
        }

        return deafultSize;
    }

    public FixedSizeSelector setSize(OooO0O0_2 size) {
        this.size = size;
        return this;
    }
}
