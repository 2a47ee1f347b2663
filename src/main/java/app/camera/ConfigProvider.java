package app.camera;

import com.webank.mbank.wecamera.config.CameraConfig;

import app.camera.config.CameraConfigBuilder;

/**
 * 提供相机配置
 *
 */

public interface ConfigProvider {

    /**
     * Normally, camera configurations are different from each other.
     * You can provide your own config here.
     */
    CameraConfig getConfig(CameraConfigBuilder originBuilder);
}
