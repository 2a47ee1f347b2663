/*
 * Zips the app's .txt log files into an archive named after the stored user's id and uploads it.
 * It then reports the returned file URL and publishes success or failure through uploadState for
 * the screen to observe.
 */
package com.dravovel.mobileirdc.ui.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

import java.io.File

class AboutAppViewModel : BaseViewModel() {

    private val _uploadState = MutableLiveData<Boolean>()
    val uploadState: LiveData<Boolean>
        get() = _uploadState

    fun uploadLogFiles() {
        rxLifeScope.launch({
            val userId = AppDatabase.getInstance().userDao().queryUser().userId
            val logFiles =
                FileUtils.listFilesInDir(Config.APP_LOG_PATH)
            // The extension must be exactly txt, so the zip archive in the same folder is never
            // packed into itself.
            val uploadLogs = logFiles.filter { it.extension == "txt" }
            val outputFile =
                "${Config.APP_LOG_PATH}/${userId}.zip"
            // The archive path depends only on the user id, so repeated long presses reuse it. The
            // old archive is removed before a new one is written.
            FileUtils.delete(outputFile)
            val zipResult = ZipUtils.zipFiles(uploadLogs, File(outputFile))
            if (zipResult) {
                val httpRequestManger = HttpRequestManger.getInstance()
                // Upload and report failures are caught here. uploadState becomes true only when
                // both calls succeed.
                val uploaded = kotlin.runCatching {
                    httpRequestManger.uploadLogFile(File(outputFile), userId).data
                }.mapCatching { responseData ->
                    val body = hashMapOf<String, Any?>("logcat_url" to responseData.fileUrl)
                    httpRequestManger.uploadLog("logcat_url", 0, body)
                }.isSuccess
                _uploadState.value = uploaded
            } else {
                _uploadState.value = false
            }
        }, {
            _uploadState.value = false
        })
    }
}
