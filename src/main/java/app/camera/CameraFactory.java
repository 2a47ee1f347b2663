package app.camera;

/**
 * 相机工厂
 *
 */

public class CameraFactory {

    /**
     * create a controller supplier to provide a v1 version controller.
     */
    public static ControllerSupplier createDefault() {
        // Each call returns a new v1 hardware supplier.
        return new com.webank.mbank.wecamera.hardware.v1.OooO0o_2();
    }

}
