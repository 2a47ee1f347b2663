/*
 * Setters are chained on an instance from with, then launch queues one job per loaded path. Jobs
 * from every instance share one background thread and run in the order queued. Each job reports
 * onStart, then onSuccess or onError, through a main-thread handler.
 */
package com.dravovel.mobileirdc.ext.compress.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors

/**
 * Compresses images off the main thread: each source is scaled down by a power of two until its
 * long side is at most 1280 px and written as JPEG (PNG when alpha is kept) into the target
 * directory. Files not above ignoreBy KB, and paths the filter rejects, are handed back as they are.
 */
class ImageCompressor private constructor(context: Context) {
    private val cacheDir: File = context.cacheDir
    private val paths = ArrayList<String>()
    private var ignoreSizeKb = 100
    private var targetDir: String? = null
    private var focusAlpha = false
    private var predicate: (String) -> Boolean = { true }
    private var renameListener: OnRenameListener? = null
    private var compressListener: OnCompressListener? = null

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 80
        private val executor = Executors.newSingleThreadExecutor()

        fun with(context: Context) = ImageCompressor(context)
    }

    /**
     * Appends to the list; launch does not clear it, so a second launch handles the same paths
     * again.
     */
    fun load(list: List<String>) = apply { paths.addAll(list) }

    fun ignoreBy(sizeKb: Int) = apply { ignoreSizeKb = sizeKb }

    fun setTargetDir(dir: String) = apply { targetDir = dir }

    fun setFocusAlpha(keepAlpha: Boolean) = apply { focusAlpha = keepAlpha }

    fun filter(accept: (String) -> Boolean) = apply { predicate = accept }

    fun setRenameListener(listener: OnRenameListener) = apply { renameListener = listener }

    fun setCompressListener(listener: OnCompressListener) = apply { compressListener = listener }

    fun launch() {
        val main = Handler(Looper.getMainLooper())
        for (path in paths) {
            main.post { compressListener?.onStart() }
            executor.execute {
                val result = runCatching { compress(path) }
                main.post {
                    result.onSuccess { compressListener?.onSuccess(it) }
                        .onFailure { compressListener?.onError(it) }
                }
            }
        }
    }

    private fun compress(path: String): File {
        val source = File(path)
        // The threshold is in bytes and is computed as a Long so a large KB value cannot overflow:
        // ignoreBy(100) skips files of 102400 bytes or less. A missing file has length 0, so it
        // comes back unchanged.
        if (!predicate(path) || source.length() <= ignoreSizeKb * 1024L) {
            return source
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sampleSize = 1
        // The divisor doubles and the test uses integer division: a 4000x3000 photo tests 4000,
        // then 2000, then 1000, so sampleSize is 4 and the decoded bitmap is about 1000x750.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2
        }
        // A file the decoder cannot read yields null here and is reported through onError.
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: throw IllegalArgumentException("not an image: $path")
        val dir = File(targetDir ?: cacheDir.path).apply { mkdirs() }
        // Without a rename listener, the name is the current time in milliseconds; the PNG format
        // ignores QUALITY.
        val name = renameListener?.rename(path) ?: (System.currentTimeMillis().toString() + if (focusAlpha) ".png" else ".jpg")
        val out = File(dir, name)
        FileOutputStream(out).use {
            bitmap.compress(if (focusAlpha) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, QUALITY, it)
        }
        bitmap.recycle()
        return out
    }
}
