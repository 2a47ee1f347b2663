package app.camera;

/**
 * 提供相机的 {@link CameraController}
 *
 */
public interface ControllerSupplier {

    /**
     * 提供相机CameraController
     */
    CameraController get();
}
