/*
 * Uploads each local file path in order, one request at a time, and sets messageEvent to the
 * returned file URLs joined by ", ".
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import java.io.File

internal suspend fun GameCommentViewModel.uploadFile(files: List<String>) {
    val fileIds = mutableListOf<String>()
    files.forEach {
        val uploadImg = HttpRequestManger.getInstance().uploadFeedbackFile(File(it))
        fileIds.add(uploadImg.data.fileUrl)
    }
    // Example: the URLs a and b give "a, b".
    val strUrls = fileIds.toString().replace("[", "")
        .replace("]", "")
    LogUtils.w("toTypedArray", strUrls)
    messageEvent.value = strUrls
}
