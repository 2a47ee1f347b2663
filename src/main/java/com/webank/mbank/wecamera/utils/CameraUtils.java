/*
 * Static helpers that choose a camera preview size for the screen, work out the preview rotation
 * and mirroring, and read the display's size and rotation. The two preview finders share one
 * filter: they drop small sizes, compare each size's ratio to the screen (with sides swapped when
 * camera and display orientations differ by a quarter turn), and return an exact match at once.
 * They differ only in how they choose among the sizes that pass. No mutable state is kept between
 * calls; only findClosestSize changes a list it is given.
 */
package com.webank.mbank.wecamera.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CameraUtils {

    private static final String TAG = "CameraUtils";
    /**
     * Largest allowed absolute gap between a candidate's width/height ratio and the screen's; 4:3
     * (1.333) against 16:9 (1.778) differs by 0.444 and is rejected, while 5:3 (1.667) differs by
     * 0.111 and is kept.
     */
    private static final double  ASPECT_TOLERANCE = 0.16;
    /**
     * Sizes with fewer pixels than this are dropped before any ratio check; 480x320 equals it
     * exactly and stays, 400x300 (120000) is removed.
     */
    private static final int MIN_PREVIEW_AREA = 153600;

    //将Display的旋转常量转换为角度
    public static int orientationToDegrees(int firstOrientation) {
        // Values 0 to 3 map to quarter turns; anything else, including negative input, falls
        // through to 0 rather than failing.
        switch (firstOrientation) {
            case 0: {
                return 0;
            }
            case 1: {
                return 90;
            }
            case 2: {
                return 180;
            }

            case 3: {
                return 270;
            }
            default: {
                return 0;
            }
        }
    }

    /**
     * Returns the size whose oriented shape equals the screen, else the surviving size closest in
     * area to the screen, else 640x480 if nothing survived the filters, else null. The returned
     * Point always holds the camera's own width and height, never the swapped pair.
     */
    public static Point findPreviewSize(List<Size> previewSizes, Size screenSize, int cameraDisplayOrientation, int displayRotation) {
        if (previewSizes == null) {
            return null;
        }

        // Filtering works on a copy so the caller's list is untouched and can still be scanned for
        // the 640x480 fallback.
        List<Size> filteredPreviewSizes = new ArrayList<>(previewSizes);

        // True when the two angles differ by a quarter turn, e.g. 90 and 0; 270 and 90 both give
        // 90 mod 180, so they count as parallel and no swap happens.
        boolean isCameraOritationPerpendicularScreen = cameraDisplayOrientation%180 != displayRotation%180;

        /*
         * 过滤掉不匹配的runtimeCameraPictureSize
         */
        double screenAspectRatio = (double) screenSize.width / screenSize.height;
        {
            for (Iterator<Size> it = filteredPreviewSizes.iterator(); it.hasNext(); ) {
                //首先过滤掉太小的输出
                Size size = it.next();
                int realWidth = size.getWidth();
                int realHeight = size.getHeight();
                if (realWidth * realHeight < MIN_PREVIEW_AREA) {
                    it.remove();
                    continue;
                }

                int considerRealWidth = realWidth;
                int considerRealHeight = realHeight;
                // With screen 1080x1920 and a perpendicular camera, 1920x1080 is compared as
                // 1080x1920 (ratio 0.5625) and matches exactly.
                if (isCameraOritationPerpendicularScreen) {
                    //尺寸比较时，相交换使得好与屏幕同比例
                    considerRealWidth = realHeight;
                    considerRealHeight = realWidth;
                }
                //按屏幕方向对比长宽比
                double cropRatio = (double) considerRealWidth / considerRealHeight;
                if (Math.abs(cropRatio - screenAspectRatio) > ASPECT_TOLERANCE) {
                    it.remove();
                    continue;
                }

                // An exact match returns from inside the loop, so the first exact match in input
                // order wins and later sizes are never examined.
                if (considerRealWidth == screenSize.width && considerRealHeight ==screenSize.height) {
                    //能直接精确匹配屏幕尺寸大小的分辨率，那么直接从这里返回就行了
                    Point bestFitPreviewSize = new Point(realWidth, realHeight);
                    Log.d(TAG, "found preview resolution exactly matching screen resolutions: " + bestFitPreviewSize);
                    return bestFitPreviewSize;
                }
            }
        }

        int screenArea = screenSize.getArea();
        if (!filteredPreviewSizes.isEmpty()) {
            // Seeding with the screen area means a size only wins if its area differs by less than
            // the whole screen area; one of twice the screen area or more never qualifies, and if
            // every survivor is like that the method ends with null without trying 640x480.
            int minAreaDiff = screenArea;
            Size bestFit = null;
            for (Size previewSize : filteredPreviewSizes) {
                // E.g. screen area 2073600 against 1280x720 (921600) gives 1152000; strict < keeps
                // the earliest of equal differences.
                int areaDiff = Math.abs(previewSize.getArea() - screenArea);
                if (areaDiff < minAreaDiff) {
                    bestFit = previewSize;
                    minAreaDiff = areaDiff;
                }
            }
            if (bestFit != null) {
                Point bestFitPreviewSize = new Point(bestFit.width, bestFit.height);
                Log.d(TAG, "using minimum diff picture resolution: " + bestFitPreviewSize);
                return bestFitPreviewSize;
            }
        }

        //没有找到合适的尺寸
        if (filteredPreviewSizes.isEmpty()){
            //只能先找一个比较常用的作为首选了
            for(Size previewSize : previewSizes){
                // Reached only when every size was filtered out; 640x480 is matched in the
                // camera's own orientation, ignoring the area, ratio and swap rules, and null
                // follows if the device lacks it.
                if (previewSize.width == 640 && previewSize.height == 480){
                    return new Point(previewSize.width, previewSize.height);
                }
            }
        }

        return null;
    }

    /**
     * 寻找能匹配当前屏幕的preview尺寸
     */
    public static Point findLargestPreviewSize(List<Size> previewSizes, Size screenSize, int cameraDisplayOrientation, int displayRotation) {
        // Same filtering as findPreviewSize, but it returns the first surviving size in input
        // order instead of searching by area; that size is the largest only if the caller lists
        // sizes largest first.
        if (previewSizes == null) {
            return null;
        }

        List<Size> filteredPreviewSizes = new ArrayList<>(previewSizes);

        boolean isCameraOritationPerpendicularScreen = cameraDisplayOrientation%180 != displayRotation%180;

        /*
         * 过滤掉不匹配的runtimeCameraPictureSize
         */
        double screenAspectRatio = (double) screenSize.width / screenSize.height;
        {
            for (Iterator<Size> it = filteredPreviewSizes.iterator(); it.hasNext(); ) {
                //首先过滤掉太小的输出
                Size size = it.next();
                int realWidth = size.getWidth();
                int realHeight = size.getHeight();
                if (realWidth * realHeight < MIN_PREVIEW_AREA) {
                    it.remove();
                    continue;
                }

                int considerRealWidth = realWidth;
                int considerRealHeight = realHeight;
                if (isCameraOritationPerpendicularScreen) {
                    //尺寸比较时，相交换使得好与屏幕同比例
                    considerRealWidth = realHeight;
                    considerRealHeight = realWidth;
                }
                //按屏幕方向对比长宽比
                double cropRatio = (double) considerRealWidth / considerRealHeight;
                if (Math.abs(cropRatio - screenAspectRatio) > ASPECT_TOLERANCE) {
                    it.remove();
                    continue;
                }

                if (considerRealWidth == screenSize.width && considerRealHeight ==screenSize.height) {
                    //能直接精确匹配屏幕尺寸大小的分辨率，那么直接从这里返回就行了
                    Point bestFitPreviewSize = new Point(realWidth, realHeight);
                    Log.d(TAG, "found preview resolution exactly matching screen resolutions: " + bestFitPreviewSize);
                    return bestFitPreviewSize;
                }
            }
        }

        if (!filteredPreviewSizes.isEmpty()) {
            // No size comparison happens here; the caller's ordering alone decides the result.
            Size size = filteredPreviewSizes.get(0);
            Point bestFitPreviewSize = new Point(size.width, size.height);
            Log.d(TAG, "using largest suitable preview resolution: " + bestFitPreviewSize);
            return bestFitPreviewSize;
        }

        //没有找到合适的尺寸
        if (filteredPreviewSizes.isEmpty()){
            //只能先找一个比较常用的作为首选了
            for(Size previewSize : previewSizes){
                // Only reached when nothing survived, since a non-empty filtered list has already
                // returned above.
                if (previewSize.width == 640 && previewSize.height == 480){
                    return new Point(previewSize.width, previewSize.height);
                }
            }
        }

        return null;
    }

    /**
     * Front: (360 - (orientation + display) % 360) % 360, e.g. sensor 270 with display 0 gives 90,
     * with display 90 gives 0. Back: (orientation - display + 360) % 360, e.g. 90 with 0 gives 90,
     * with 90 gives 0; the +360 keeps it non-negative.
     */
    public static int calcDisplayOrientation(CameraFacing cameraFacing, int displayRotationDegrees, int cameraOrientation) {
        if (cameraFacing.isFront()) {
            return (360 - (cameraOrientation + displayRotationDegrees) % 360) % 360;
        } else { // back-facing
            return (cameraOrientation - displayRotationDegrees + 360) % 360;
        }
    }

    private static Display getDefaultDisplay2(Context context) {
        // Casts the window service to WindowManager and returns its default display; shared by the
        // three Context-based display queries below.
        return ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /**
     * For the front camera the matrix first flips x and then rotates, since postRotate applies
     * after the scale; both act about the origin (0,0), not the view centre. The back camera gets
     * the rotation only.
     */
    public static Matrix createTransformMatrix(CameraFacing cameraFacing, int cameraDisplayOrientation) {
        Matrix matrix = new Matrix();

        //前置镜头需要左右镜像
        if (cameraFacing.isFront()) {
            //翻转
            matrix.setScale(-1, 1);
        }
        //旋转
        matrix.postRotate(cameraDisplayOrientation);

        return matrix;
    }

    /**
     * 找到最接近{@code expectSize}尺寸的{@code Size}，优先选择长宽比一致的，否则选高度最接近的
     */
    public static Size findClosestSize(List<Size> finalRunTimePreviewSizes, List<Size> deviceSupportPreviewSizes,
                                       Size maxPreviewSize, Size expectSize) {
        // Prefers sizes whose ratio matches expectSize within 0.001, taking the nearest height
        // among them, and only if none match takes the nearest height of any ratio. Every pick
        // must also be in deviceSupportPreviewSizes, so null returns when nothing qualifies. E.g.
        // expect 1280x720, candidates 1920x1080 and 1280x720, max 1920x1080: both match the ratio
        // and 1280x720 wins with height difference 0.
        Size bestAffordableSize = null;

        double originalSizeRatio = (double) expectSize.width / expectSize.height;

        if (finalRunTimePreviewSizes == null) {
            // With no runtime list the device list itself is used, so the area filter below then
            // removes entries from deviceSupportPreviewSizes too.
            finalRunTimePreviewSizes = deviceSupportPreviewSizes;
        }

        // 过滤掉面积大于maxPreviewSize的尺寸
        Iterator<Size> iterator = finalRunTimePreviewSizes.iterator();
        // Removal goes through the iterator on the passed list itself, not a copy, so callers see
        // oversized entries gone after the call.
        while (iterator.hasNext()) {
            Size size = iterator.next();
            if (size.getArea() > maxPreviewSize.getArea()) {
                iterator.remove();
            }
        }

        double minHeightDiff = Double.MAX_VALUE;

        //寻找尺寸完全匹配的，即长宽比是一致的
        for (Size size : finalRunTimePreviewSizes) {
            double currentRatio = (double) size.width / size.height;
            if (Math.abs(currentRatio - originalSizeRatio) <= 0.001) {
                // Strict < keeps the first size seen among those with equal height difference.
                if (Math.abs(size.height - expectSize.height) < minHeightDiff && deviceSupportPreviewSizes
                        .contains(size)) {
                    minHeightDiff = Math.abs(size.height - expectSize.height);
                    bestAffordableSize = size;
                }
            }
        }

        if (bestAffordableSize == null) {
            //寻找高度接近的
            minHeightDiff = Double.MAX_VALUE;
            for (Size size : finalRunTimePreviewSizes) {
                if (Math.abs(size.height - expectSize.height) < minHeightDiff && deviceSupportPreviewSizes
                        .contains(size)) {
                    minHeightDiff = Math.abs(size.height - expectSize.height);
                    bestAffordableSize = size;
                }
            }
        }
        return bestAffordableSize;
    }

    /**
     * 通过Display获取真实屏幕尺寸
     */
    public static Point getRealDisplaySize(Context context) {
        Point size = new Point();
        Display display = getDefaultDisplay2(context);
        // getRealSize gives the full display size in its current rotation, without subtracting
        // system decorations.
        display.getRealSize(size);
        Log.i(TAG, String.format("real display size:%d,%d", size.x, size.y));

        return size;
    }

    /**
     * @see Display#getOrientation()
     */
    public static int getDisplayOrientation(Context context){
        // Returns the raw rotation constant 0 to 3, not degrees; getDisplayRotation converts the
        // same value to degrees.
        return getDefaultDisplay2(context).getOrientation();
    }

    public static int getDisplayRotation(Context context){
        return orientationToDegrees(getDefaultDisplay2(context).getOrientation());
    }


    @SuppressWarnings("deprecation")
    public static Rect getScreenRect() {

        DisplayMetrics dm = new DisplayMetrics();

        // Metrics come from the system Resources, so no Context is needed.
        dm = Resources.getSystem().getDisplayMetrics();

        Rect screenRect = new Rect(0, 0, dm.widthPixels, dm.heightPixels);

        return screenRect;

    }
}
