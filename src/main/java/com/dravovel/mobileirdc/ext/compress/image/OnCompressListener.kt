package com.dravovel.mobileirdc.ext.compress.image

import java.io.File

/** Called on the main thread for each image that ImageCompressor handles. */
interface OnCompressListener {
    fun onStart()

    fun onSuccess(file: File)

    fun onError(e: Throwable)
}
