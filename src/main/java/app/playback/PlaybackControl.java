package app.playback;

/**
 * 定义可操作接口
 */

public interface PlaybackControl {

    /**
     * 播放
     */
    void start();

    /**
     * 暂停
     */
    void pause();

    /**
     * 停止
     */
    void stop();


    /**
     * 恢复播放
     */
    void resume();

}
