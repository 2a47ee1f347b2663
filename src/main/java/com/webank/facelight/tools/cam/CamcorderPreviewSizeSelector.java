/*
 * Chooses a camera preview size for recording. It first picks a CamcorderProfile (720P, 480P or
 * High, in an order set by the high-definition setting), then matches the device's preview sizes
 * against that profile's video frame size. select forwards to selectPreviewSize, which stores the
 * chosen width and height in fields and returns them as a new Size; matchPreviewSize does the
 * matching. When the camera reports supported video sizes, preview sizes with a larger area than
 * the preferred video preview size are removed first, and 640x480 is used when nothing matches.
 */
package com.webank.facelight.tools.cam;

import android.hardware.Camera;
import android.media.CamcorderProfile;

import com.webank.facelight.process.VerifyProcess;
import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.hardware.v1.CameraV1;
import com.webank.normal.tools.Logger;
import app.camera.CameraInfo;
import app.camera.config.FeatureSelector;

import java.util.Iterator;
import java.util.List;

public class CamcorderPreviewSizeSelector implements FeatureSelector {
    private static final String TAG = "OooOO0O";
    /**
     * Profile picked by the latest selectPreviewSize call; its video frame size is the target that
     * preview sizes are matched against.
     */
    private CamcorderProfile camcorderProfile;
    /**
     * Width and height from the latest selection, kept in fields and also returned as a Size.
     */
    private int previewWidth;
    private int previewHeight;

    // Prefers the size with the same aspect ratio and the closest height, else the closest height overall
    private Camera.Size matchPreviewSize(List<Camera.Size> list, int width, int height) {
        Camera.Size selected;
        if (list == null) {
            return null;
        }
        // The ratio is longer side over shorter side, and candidate heights are compared with the
        // shorter side, because candidates are taken as landscape; e.g. a 1280x720 profile gives d
        // ≈ 1.778 and min 720.
        int max = Math.max(width, height);
        int min = Math.min(width, height);
        Camera.Size bestSize = null;
        double d = (double) max / min;
        double sizeMatchThreshold = Double.MAX_VALUE;
        for (Camera.Size candidate : list) {
            // A candidate is kept only if width/height is within 0.001 of d and its height is
            // strictly nearer min than the best so far, so ties keep the earlier one; e.g. for
            // 1280x720, 1920x1080 (gap 360) gives way to 1280x720 (gap 0), and 800x600 is skipped
            // for its ratio.
            if (Math.abs(((double) candidate.width) / candidate.height - d) > 0.001d || !(Math.abs(candidate.height - min) < sizeMatchThreshold)) {
                continue;
            }
            bestSize = candidate;
            sizeMatchThreshold = (double) Math.abs(candidate.height - min);
        }
        // Reached when no size has the target ratio; the nearest height then wins whatever its
        // ratio, and an empty list still gives null.
        if (bestSize == null) {
            Logger.d(TAG, "No preview size match the aspect ratio");
            double sizeSimilarThreshold = Double.MAX_VALUE;
            for (Camera.Size candidate : list) {
                if (((double) Math.abs(candidate.height - min)) < sizeSimilarThreshold) {
                    selected = candidate;
                    sizeSimilarThreshold = (double) Math.abs(candidate.height - min);
                } else {
                    selected = bestSize;
                }
                bestSize = selected;
            }
        }
        return bestSize;
    }

    @Override
    public Object select(List list, CameraInfo cameraInfo) {
        return selectPreviewSize(list, cameraInfo);
    }

    public Size selectPreviewSize(List<Size> candidates, CameraInfo cameraInfo) {
        // Only a Camera1 camera is handled; for any other tag the method returns null without
        // touching the fields.
        if (!(cameraInfo.getTag() instanceof Camera)) {
            return null;
        }
        CameraV1 camera1Info = (CameraV1) cameraInfo;
        int cameraId = camera1Info.getCameraId();
        Camera.Parameters parameters = camera1Info.getCamera().getParameters();
        // High definition tries 720P then 480P, otherwise 480P then 720P; in both orders the High
        // profile is the last resort, fetched without a hasProfile check.
        if (VerifyProcess.getInstance().getSettings().isHighDefinition()) {
            if (CamcorderProfile.hasProfile(cameraId, 5)) {
                this.camcorderProfile = CamcorderProfile.get(cameraId, 5);
                Logger.i(TAG, "720P mCamcorderProfile:" + this.camcorderProfile.videoFrameWidth + "x" + this.camcorderProfile.videoFrameHeight);
            } else if (CamcorderProfile.hasProfile(cameraId, 4)) {
                this.camcorderProfile = CamcorderProfile.get(cameraId, 4);
                Logger.i(TAG, "480P mCamcorderProfile:" + this.camcorderProfile.videoFrameWidth + "x" + this.camcorderProfile.videoFrameHeight);
            } else {
                this.camcorderProfile = CamcorderProfile.get(cameraId, 1);
                Logger.i(TAG, "High mCamcorderProfile:" + this.camcorderProfile.videoFrameWidth + "x" + this.camcorderProfile.videoFrameHeight);
            }
        } else if (CamcorderProfile.hasProfile(cameraId, 4)) {
            this.camcorderProfile = CamcorderProfile.get(cameraId, 4);
            Logger.i(TAG, "480P mCamcorderProfile:" + this.camcorderProfile.videoFrameWidth + "x" + this.camcorderProfile.videoFrameHeight);
        } else if (CamcorderProfile.hasProfile(cameraId, 5)) {
            this.camcorderProfile = CamcorderProfile.get(cameraId, 5);
            Logger.i(TAG, "720P mCamcorderProfile:" + this.camcorderProfile.videoFrameWidth + "x" + this.camcorderProfile.videoFrameHeight);
        } else {
            this.camcorderProfile = CamcorderProfile.get(cameraId, 1);
            Logger.i(TAG, "High mCamcorderProfile:" + this.camcorderProfile.videoFrameWidth + "x" + this.camcorderProfile.videoFrameHeight);
        }
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> supportedVideoSize = parameters.getSupportedVideoSizes();
        Camera.Size mCameraSize;
        // Without a video size list, every supported preview size is matched directly.
        if (supportedVideoSize == null) {
            CamcorderProfile profile = this.camcorderProfile;
            mCameraSize = matchPreviewSize(supportedPreviewSizes, profile.videoFrameWidth, profile.videoFrameHeight);
            if (mCameraSize == null) {
                Logger.d(TAG, "do not find proper preview size, use default");
                this.previewWidth = 640;
                this.previewHeight = 480;
            } else {
                this.previewWidth = mCameraSize.width;
                this.previewHeight = mCameraSize.height;
            }
        } else {
            Camera.Size preferedSize;
            preferedSize = parameters.getPreferredPreviewSizeForVideo();
            // Area limit for the filter below, e.g. 1920x1080 gives 2073600.
            int maxAreaSameRatio = preferedSize.width * preferedSize.height;
            // Drop preview sizes larger than the preferred preview size for video
            if (supportedPreviewSizes != null) {
                Iterator<Camera.Size> itr = supportedPreviewSizes.iterator();
                while (itr.hasNext()) {
                    Camera.Size size = itr.next();
                    Logger.d(TAG, "size: " + size.width + "<>" + size.height);
                    if (size.width * size.height > maxAreaSameRatio) {
                        // Removes the entry from the list returned by the parameters, so matching
                        // sees only sizes up to that area; with a 1920x1080 limit, 2560x1440 is
                        // dropped.
                        itr.remove();
                    }
                }
            }
            mCameraSize = matchPreviewSize(supportedPreviewSizes, this.camcorderProfile.videoFrameWidth, this.camcorderProfile.videoFrameHeight);
            // Null when the filtered list is null or empty, so 640x480 is used.
            if (mCameraSize == null) {
                Logger.d(TAG, "do not find proper preview size, use default");
                this.previewWidth = 640;
                this.previewHeight = 480;
            } else {
                this.previewWidth = mCameraSize.width;
                this.previewHeight = mCameraSize.height;
            }
        }
        Logger.d(TAG, "select preview size is : " + this.previewWidth + " " + this.previewHeight);
        return new Size(this.previewWidth, this.previewHeight);
    }
}
