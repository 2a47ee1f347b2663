/*
 * Reads the first frame of a local video and saves it as a JPEG under a framePicture folder on
 * external storage. It returns the saved file's path, or an empty string when the file is missing,
 * no frame is decoded, storage is not mounted or the write fails.
 */
package com.dravovel.mobileirdc.app.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

object VideoThumbnailUtil {

    /**
     * Returns "" for every failure case, so callers test for an empty string rather than catching
     * exceptions.
     */
    fun saveVideoFrame(path: String): String {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        val videoFile = File(path)
        if (!videoFile.exists()) {
            LogUtils.i("文件不存在")
            mediaMetadataRetriever.release()
            return ""
        }
        mediaMetadataRetriever.setDataSource(path)
        // Time 0 is in microseconds and asks for the frame at the very start of the video.
        val bitmap = mediaMetadataRetriever.getFrameAtTime(0)
        mediaMetadataRetriever.release()
        if (bitmap != null) {
            LogUtils.i("获取视频缩略图成功")
        } else {
            LogUtils.i("获取视频缩略图失败")
            return ""
        }
        // 获取存储设备状态
        val state = Environment.getExternalStorageState()
        // Saving needs mounted external storage; otherwise the bitmap is recycled and no file is
        // written.
        if (state != Environment.MEDIA_MOUNTED) {
            // 没插入SD卡
            bitmap.recycle()
            return ""
        }
        try {
            val rightNow = GregorianCalendar()
            // Names the file by the current second, e.g. 20240101120000.jpg, so two saves in the
            // same second write the same file.
            val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            val nowdate = simpleDateFormat.format(rightNow.time)

            val filePath = Environment.getExternalStorageDirectory().absolutePath + "/framePicture/"
            val file = File(filePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            val jpegName =
                filePath + nowdate + ".jpg"
            val fileOutputStream = FileOutputStream(jpegName)
            // Quality 100 keeps the most detail, which gives the largest JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            LogUtils.i("保存图片成功")
            return File(jpegName).path

        } catch (e: java.lang.Exception) {
            LogUtils.i("保存图片失败")
            e.printStackTrace()
            // Any failure while creating the folder or writing the file ends here with an empty
            // result.
            return ""
        }

    }
}
