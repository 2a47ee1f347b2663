/*
 * Mutable progress snapshot: state code, total and written lengths, and file path.
 */
package com.dravovel.mobileirdc.data.bean

import androidx.annotation.Keep

@Keep
data class DownloadState(
    var downloadState: Int,
    var downloadTotalLength: Long,
    var writeLength: Long,
    var filePath: String
)
