/*
 * Chooses a size near a requested fixed size. select reads the size stored by setSize and swaps
 * its width and height when camera and display orientation differ by a quarter turn. It then asks
 * CameraUtils.findClosestSize to match against the camera's picture sizes, the candidate sizes and
 * the default picture size.
 */
package app.selector;

import android.content.Context;

import app.camera.CameraInfo;
import app.camera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.utils.CameraUtils;

import java.util.List;

/**
 * 选择一个固定大小的预览界面，意思是你准备在某个特定大小的surfaceView上显示。当然如果找不到合适的尺寸，会自动替换成备选（defaultSize）。
 *
 */

public class FixedSizeSelector implements FeatureSelector<Size> {

    // 找不到合适尺寸时使用的备选尺寸
    public static final int DEFAULT_WIDTH = 640;
    /**
     * Used only when findClosestSize returns null, so select never returns null.
     */
    public static final int DEFAULT_HEIGHT = 480;

    private Size size;

    private Context context;

    public FixedSizeSelector(Context context) {
        this.context = context;
    }

    @Override
    public Size select(List<Size> sizes, CameraInfo cameraInfo) {
        List<Size> pictureSizes = cameraInfo.getParameters().getPictureSizes();

        int angle = cameraInfo.getOrientation();
        int ssoDisplayAngle = CameraUtils.getDisplayRotation(context);

        Size requestedSize = size;
        // Angles are compared modulo 180: camera 90 with display 0 gives 90 against 0, so a
        // 1920x1080 request becomes 1080x1920, while 270 with 90 gives 90 against 90 and no swap.
        if((angle % 180) != (ssoDisplayAngle % 180)){
            // The swap goes into a local copy, so the stored size stays as it was set.
            requestedSize = new Size(size.height, size.width);
        }
        Size deafultSize = CameraUtils.findClosestSize(pictureSizes, sizes, cameraInfo.getParameters().getDefaultPictureSize(), requestedSize);
        if (deafultSize == null) {
            deafultSize = new Size(DEFAULT_WIDTH,DEFAULT_HEIGHT);
        }

        return deafultSize;
    }

    /**
     * Returns this so it can be chained after the constructor, as Selectors.fixedSize does.
     */
    public FixedSizeSelector setSize(Size size) {
        this.size = size;
        return this;
    }
}
