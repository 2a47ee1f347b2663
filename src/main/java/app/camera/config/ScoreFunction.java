package app.camera.config;

import app.camera.CameraInfo;

/**
 * 由 {@link CameraConfigBuilder} 持有的评分函数
 */
public interface ScoreFunction {
    /**
     * @param info       相机信息
     * @param candidates 整数参数
     */
    int score(CameraInfo info, int candidates);

}
