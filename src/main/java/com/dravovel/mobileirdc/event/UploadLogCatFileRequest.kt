/*
 * Uploads the most recently modified .txt log from the app log directory. It copies that file to a
 * new timestamped file in the same directory and uploads the copy with the stored user's id. It
 * then reports the returned file URL in a logcat_url request. Upload and report failures are
 * swallowed by runCatching.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.UploadData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import java.io.File

suspend fun uploadLogCatFileRequest(){
    val docFilesList = FileUtils.listFilesInDir(Config.APP_LOG_PATH)
    val textFiles = ArrayList<File>()
    for (file in docFilesList) {
        if( file.extension == "txt"){
            textFiles.add(file)
        }
    }
    // newest log file first
    val sortFileList = textFiles.sortedWith { file1, file2 -> compareValues(-file1.lastModified(), -file2.lastModified()) }

    val httpRequestManger = HttpRequestManger.getInstance()
    val sb = StringBuilder()
    val logCatFilePath =
        sb.append(Config.APP_LOG_PATH).append(File.separator)
            .append(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd_HH:mm:ss")))
            .append(".txt").toString()
    if( sortFileList.isEmpty()) {
        FileUtils.delete(logCatFilePath)
        return
    }
    FileUtils.copy(sortFileList[0], File(logCatFilePath))
    val userId = AppDatabase.getInstance().userDao().queryUser().userId

    kotlin.runCatching {
        val dataResult = httpRequestManger.uploadFile(File(logCatFilePath), userId)
        // A failed cast lands in runCatching as a failure, so onSuccess is skipped and no URL is
        // reported.
        dataResult.data as UploadData
    }.onSuccess { uploadData ->
        val paramsMap = HashMap<String, Any?>()
        paramsMap["logcat_url"] = uploadData.fileUrl
        kotlin.runCatching {
            httpRequestManger.sendRequest("logcat_url", 0, paramsMap)
        }
    }
    // Reached after both a successful and a failed upload, removing the temporary copy.
    FileUtils.delete(logCatFilePath)
}
