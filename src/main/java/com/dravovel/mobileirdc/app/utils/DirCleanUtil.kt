package com.dravovel.mobileirdc.app.utils

import java.io.File

object DirCleanUtil {

    /** Deletes a file or a directory with all it holds; true when nothing is left. */
    fun deleteDir(dir: File?): Boolean = dir == null || !dir.exists() || dir.deleteRecursively()
}
