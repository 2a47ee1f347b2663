package com.dravovel.mobileirdc.ext.compress.image

/** Names a compressed file after its source path. */
interface FileNameHasher {
    fun md5Path(filePath: String?): String
}
