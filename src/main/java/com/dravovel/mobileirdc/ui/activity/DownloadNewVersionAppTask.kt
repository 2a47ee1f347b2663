/*
 * Downloads a new app version into the external downloads folder, resuming any partial file.
 * Progress goes to the view model's progress LiveData, and the final path or download result goes
 * to its result LiveData.
 */
package com.dravovel.mobileirdc.ui.activity

import com.blankj.utilcode.util.PathUtils
import com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import rxhttp.RxHttp
import rxhttp.toDownload

/**
 * 下载新版本的应用任务
 *
 * @param viewModel GameDetailNewViewModel
 * @param mobileGameDownloadInfo MobileGameDownloadInfo
 * @param packageName String
 */
private suspend fun CoroutineScope.downloadNewVersionAppTask(
    viewModel: GameDetailNewViewModel, mobileGameDownloadInfo: MobileGameDownloadInfo, packageName: String
) {
    val url = mobileGameDownloadInfo.appDownloadUrl
    // Any URL containing "xapk" anywhere gets the .xapk suffix. The file is named after
    // packageName, so each package reuses one target file.
    val fileFormat = if (url.contains("xapk")) "xapk" else "apk"
    val targetPath = "${PathUtils.getExternalDownloadsPath()}/$packageName.$fileFormat"
    val targetFile = File(targetPath)
    // File.length() returns 0 for a missing file, so a fresh download requests from byte 0.
    var existingSize = targetFile.length()
    val totalFileSize = mobileGameDownloadInfo.appDownloadSize
    // A local file larger than the expected size cannot be a partial download of this version.
    if (existingSize > totalFileSize) {
        targetFile.delete()
        existingSize = 0L
    }
    // Example: an expected size of 5000 with 5000 bytes on disk counts as complete, so the path is
    // published with no request.
    if (totalFileSize == existingSize) {
        viewModel.appDownloadResultLiveData.value = targetPath
        return
    }
    // 断点续传：从已下载的长度继续下载，进度回调在主线程执行
    val downloadInfo = RxHttp.get(url).setRangeHeader(existingSize, true).toDownload(targetPath, Dispatchers.Main) { progress ->
        handleDownloadProgress(viewModel, progress)
    }.await()
    viewModel.appDownloadResultLiveData.value = downloadInfo
}
