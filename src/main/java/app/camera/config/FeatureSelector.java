package app.camera.config;

import java.util.List;

import app.camera.CameraInfo;

/**
 * Picks one value of type T for a single camera feature.
 */
public interface FeatureSelector<T> {
    /**
     * 从可选值中选出一个
     *
     * @param t          特定特征的可选数据
     * @param cameraInfo 相机信息
     */
    T select(List<T> t, CameraInfo cameraInfo);

}
