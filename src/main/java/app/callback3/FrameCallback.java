/*
 * Callback base: onStart is an empty optional hook, and subclasses must implement onFrame.
 */
package app.callback3;

import com.webank.mbank.wecamera.CameraController;

/**
 * 相机回调抽象，可由使用者自定义实现
 *
 */
public abstract class FrameCallback {

    public void onStart() {

    }

    public abstract void onFrame(CameraController cameraController);
}
