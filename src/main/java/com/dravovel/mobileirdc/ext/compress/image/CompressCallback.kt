package com.dravovel.mobileirdc.ext.compress.image

import java.io.File

/** Result of compressing one image. */
interface CompressCallback {
    fun onStart()

    fun onSuccess(compressFile: File?)

    fun onError(e: Throwable?)
}
