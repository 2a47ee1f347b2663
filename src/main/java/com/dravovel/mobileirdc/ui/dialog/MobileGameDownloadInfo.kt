/*
 * Download URL, size and version data; @Keep stops shrinkers renaming it.
 */
package com.dravovel.mobileirdc.ui.dialog

import androidx.annotation.Keep

@Keep
data class MobileGameDownloadInfo(
    val appDownloadUrl: String,
    val appDownloadSize: Long,
    val appVersionCode: String,
    val appVersion: String
)
