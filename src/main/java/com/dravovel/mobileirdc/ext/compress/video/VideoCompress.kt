/*
 * Compresses a video on a background coroutine and reports through the event bus. While it runs,
 * progress goes out under "video_compress_progress" as a rounded whole number. When it ends, one
 * true or false flag goes out under "video_compress".
 */
package com.dravovel.mobileirdc.ext.compress.video

import com.blankj.utilcode.util.LogUtils
import eventbus.EventBusManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

object VideoCompress {
    /**
     * 启动视频压缩
     * @param srcPath 输入视频路径
     * @param destPath 输出视频路径
     * @param compressLevel 压缩等级
     */
    private fun startCompress(srcPath: String, destPath: String, compressLevel: Int) {
        // GlobalScope is not bound to any lifecycle, so the caller returns at once and compression
        // keeps running after the caller is gone.
        GlobalScope.launch {
            val isSuccess = VideoController.getInstance().compressVideo(srcPath, destPath, compressLevel) {
                reportProgress(it)
            }
            if (isSuccess) {
                EventBusManager.postFlag("video_compress", true)
            } else {
                EventBusManager.postFlag("video_compress", false)
            }
        }
    }


    private fun reportProgress(pos:Float) {
        // roundToInt rounds ties upward, so a progress of 42.5 is posted as 43 and 42.4 as 42.
        EventBusManager.postMessage("video_compress_progress", pos.roundToInt())
        LogUtils.i("VideoCompress", "视频上传进度:${pos}")
    }

    fun compressVideoLevel1(srcPath: String, destPath: String) {
        startCompress(srcPath, destPath, 1)
    }

    fun compressVideoLevel3(srcPath: String, destPath: String) {
        startCompress(srcPath, destPath, 3)
    }

    fun compressVideoLevel2(srcPath: String, destPath: String) {
        startCompress(srcPath, destPath, 2)
    }

}
