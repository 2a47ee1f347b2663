package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.dravovel.mobileirdc.data.common.Config

suspend fun saveCustomKeyboardConfig2File(fileName: String, content: String) {
    // fileName is joined to the directory as plain text, so the separator must come from one of
    // them.
    FileUtils.createOrExistsFile(Config.getKeyboardDir() + fileName)

    FileIOUtils.writeFileFromString(Config.getKeyboardDir() + fileName, content)
}
