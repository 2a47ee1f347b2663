package com.dravovel.mobileirdc.ext.compress.image

/** Gives the file name of a compressed image from its source path. */
interface OnRenameListener {
    fun rename(filePath: String): String
}
