package com.dravovel.mobileirdc.ui.activity.mobileirdc

/**
 * Frame rate and bitrate getters report the currently configured values, as their docs state.
 */
interface StreamControl {
    /**
     * 暂停流控制
     */
    fun pause()

    /**
     * 恢复流控制
     */
    fun resume()

    /**
     * 启动流控制
     */
    fun start()

    /**
     * 停止流控制
     */
    fun stop()

    /**
     * 获取当前配置的帧率
     * @return 帧率值
     */
    fun getFrameRate(): Int

    /**
     * 获取当前配置的比特率
     * @return 比特率值
     */
    fun getBitrate(): Int

    /**
     * 获取图像宽度
     * @return 图像宽度值
     */
    fun getWidth(): Int

    /**
     * 获取图像高度
     * @return 图像高度值
     */
    fun getHeight(): Int

}
