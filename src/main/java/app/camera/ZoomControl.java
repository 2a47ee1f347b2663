package app.camera;

/**
 * 相机缩放控制
 *
 */
public interface ZoomControl {

    /**
     * 设置相机的缩放比例
     *
     * @param zoom 倍数
     */
    void setZoom(float zoom);
}
