package app.camera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.feature.CameraFacing;

import app.camera.config.CameraConfigBuilder;
import app.camera.config.ConfigSelection;
import app.camera.config.ScoreFunction;
import app.camera.preview.FocusManager;
import app.camera.preview.PreviewInfo;

/**
 * 相机控制者
 * 控制相机预览，拍照动作等
 *
 */

public interface CameraController<T extends CameraInfo> extends CameraManager, ParametersHolder, ZoomControl, ConfigProvider {

    /**
     * sets a tag to this controller so that the developer can use it.
     *
     * @param t tag
     */
    void setTag(Object t);

    /**
     * 获取相机信息，包括当前选择的相机参数
     *
     * @param facing 获取前置摄像头还是后置摄像头
     *
     * @return T
     */
    @Override
    T open(CameraFacing facing);

    /**
     * Normally, camera configurations are different from each other.
     * You can provide your own config here.
     *
     * @param builder builder of config
     *
     * @return configuration.
     */
    @Override
    CameraConfig getConfig(CameraConfigBuilder builder);

    /**
     * 获取相机参数选择器
     *
     * @return {@link ConfigSelection}
     */
    @Override
    ConfigSelection getParameters();

    /**
     * 设置缩放比倍数，浮点数。
     *
     * @param zoom 缩放倍数
     */
    @Override
    void setZoom(float zoom);

    /**
     * 设置相机的一些功能
     *
     * @param selector      {@link ScoreFunction}
     * @param callbackWhich which depends to selector's feature type
     */
    void setFeature(ScoreFunction selector, int callbackWhich);

    /**
     * 获取聚焦管理者
     *
     * @return 聚焦管理对象{@link FocusManager}
     */
    FocusManager getFocusManager();

    /**
     * 开始预览相机
     *
     */
    void startPreview();

    /**
     * 获取相机预览尺寸
     *
     * @return {@link PreviewInfo}
     */
    PreviewInfo getPreviewInfo();

    /**
     * 是否正在预览
     *
     * @return true if camera is previewing.
     */
    boolean isPreviewing();

    /**
     * 停止预览相机
     *
     */
    void stopPreview();

    /**
     * 释放相机
     *
     */
    @Override
    void close();
}
