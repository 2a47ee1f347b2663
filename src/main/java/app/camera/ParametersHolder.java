package app.camera;

import app.camera.config.ConfigSelection;

/**
 * 就是获取相机配置参数
 *
 */
public interface ParametersHolder {

    /**
     * 获取相机参数配置
     *
     * @return {@link ConfigSelection}
     */
    ConfigSelection getParameters();
}
