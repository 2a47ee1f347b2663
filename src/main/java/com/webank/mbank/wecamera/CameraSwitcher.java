/*
 * Tracks the current facing and CameraController, and swaps in a new controller. switchCamera
 * hooks the old camera's onPreviewStop to start the new camera, and hooks the new camera's
 * onCameraRelease to post the caller's onFinish on the main thread. Both hooks unregister
 * themselves after firing once.
 */
package com.webank.mbank.wecamera;

import android.os.Handler;
import android.os.Looper;

import com.webank.mbank.wecamera.config.feature.CameraFacing;


public class CameraSwitcher {
    private CameraFacing facing;
    private CameraController camera;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public CameraSwitcher(CameraFacing defaultFacing, CameraController initCamera) {
        facing = defaultFacing;
        camera = initCamera;
    }

    public CameraFacing switchFacing() {
        // Only flips the stored facing between FRONT and BACK and returns it; no camera is
        // touched.
        facing = facing.isFront() ? CameraFacing.BACK : CameraFacing.FRONT;
        return facing;
    }

    /**
     * A null newCamera does nothing; with no current camera the release hook is still added, but
     * nothing here starts newCamera and the field stays null.
     */
    public void  switchCamera(final CameraController newCamera, final SwitchCallback callback) {
        if (newCamera != null) {
            final CameraController oldCamera = camera;
            newCamera.addStateCallback(new CameraLifecycleDispatcher(){
                @Override
                public void onCameraRelease(app.camera.CameraController camera) {
                    super.onCameraRelease(camera);
                    newCamera.removeStateCallback(this);
                    // onFinish is posted to the main looper, whatever thread reported the release.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinish();
                        }
                    });

                }
            });
            if (oldCamera != null) {
                // Once the old camera's preview has stopped, the new camera is started.
                oldCamera.addStateCallback(new CameraLifecycleAdapter() {
                    @Override
                    public void onPreviewStop() {
                        // The field switches to newCamera only after the old preview has stopped,
                        // just before startCamera runs.
                        camera = newCamera;
                        oldCamera.removeStateCallback(this);
                        newCamera.startCamera();
                    }
                });
               oldCamera.stopPreview();
            }
        }
    }

    public interface SwitchCallback {
        void onFinish();
    }
}
