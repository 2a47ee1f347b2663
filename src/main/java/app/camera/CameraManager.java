package app.camera;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

import java.util.List;

/**
 * 相机管理者
 * 包含相机的初始化，获取，释放
 *
 */

public interface CameraManager<T extends CameraInfo> {

    /**
     * 获取相机信息，包括当前选择的相机参数
     *
     * @param facing 获取前置摄像头还是后置摄像头
     *
     * @return T
     */
    T open(CameraFacing facing);

    /**
     * 获取手机所有摄像头
     */
    List<CameraInfo> getCameraInfos();

    /**
     * 释放相机资源
     */
    void close();

}
