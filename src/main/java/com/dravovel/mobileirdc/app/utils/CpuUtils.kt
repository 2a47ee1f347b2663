package com.dravovel.mobileirdc.app.utils

import android.os.Build
import java.io.File

/** The processor's name as the kernel reports it. */
object CpuUtils {

    /** The "Hardware" (or else "model name") line of /proc/cpuinfo, Build.HARDWARE without one. */
    fun getCpuName(): String {
        val lines = runCatching { File("/proc/cpuinfo").readLines() }.getOrDefault(emptyList())
        val line = lines.firstOrNull { it.startsWith("Hardware") } ?: lines.firstOrNull { it.startsWith("model name") }
        return line?.substringAfter(":")?.trim()?.takeIf { it.isNotEmpty() } ?: Build.HARDWARE
    }
}
