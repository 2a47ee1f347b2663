package app.camera.config;

import com.webank.mbank.wecamera.config.CameraConfig;

/**
 * 根据 {@link CameraConfigBuilder} 中的参数创建相机配置
 */
public interface CameraConfigProvider {

    /**
     * 根据已经选择好的配置创建配置
     *
     * @param builder 已经选择好的配置
     */
    CameraConfig create(CameraConfigBuilder builder);
}
