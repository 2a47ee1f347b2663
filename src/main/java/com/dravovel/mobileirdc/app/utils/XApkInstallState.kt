package com.dravovel.mobileirdc.app.utils

/**
 * The steps of an XAPK install that XApkInstallTask reports, in the order they happen.
 */
enum class XApkInstallState {
    INSTALL_LOADING,
    UNZIP_ING,
    INSTALL_SUCCESS,
    INSTALL_FAILED,
}
