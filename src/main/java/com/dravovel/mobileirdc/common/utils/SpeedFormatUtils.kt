package com.dravovel.mobileirdc.common.utils

import java.util.Locale

/**
 * Formats a received byte count per second as the remote desktop's speed label.
 */
object SpeedFormatUtils {

    /** 512 gives "512B/s", 2048 gives "2.0KB/s", 3145728 gives "3.0MB/s". */
    @JvmStatic
    fun formatSpeed(bytesPerSecond: Long): String = when {
        bytesPerSecond < 1024 -> "${bytesPerSecond}B/s"
        bytesPerSecond < 1024 * 1024 -> String.format(Locale.US, "%.1fKB/s", bytesPerSecond / 1024.0)
        else -> String.format(Locale.US, "%.1fMB/s", bytesPerSecond / (1024.0 * 1024.0))
    }
}
