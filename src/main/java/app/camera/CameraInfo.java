package app.camera;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

import app.camera.config.ConfigSelection;

/**
 * 相机信息接口
 *
 */
public interface CameraInfo {

    /**
     * 获取相机方向
     */
    CameraFacing getFacing();

    /**
     * 获取相机的标志物，即相机Id
     */
    Object getTag();

    /**
     * 获取相机参数选择
     */
    ConfigSelection getParameters();

    /**
     * 获取相机图片的旋转角度
     * Gets the camera sensor orientation.
     */
    int getSensorOrientation();

    /**
     * 获取相机图片调整后的旋转角度
     *
     * Gets the camera picture orientation.
     */
    int getOrientation();

}
