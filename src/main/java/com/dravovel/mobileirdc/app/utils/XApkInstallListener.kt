/*
 * Receives each XApkInstallState change, such as loading, unzipping, success or failure, from
 * XApkInstallTask.
 */
package com.dravovel.mobileirdc.app.utils

interface XApkInstallListener {
    fun onStateChanged(state: XApkInstallState)
}
