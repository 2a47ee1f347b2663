/*
 * Saves a keyboard config string to a file in the keyboard directory, and runs the blocking write
 * on the IO dispatcher.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.dravovel.mobileirdc.data.common.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @describe :保存自定义键盘配置到文件里面
 */
suspend fun saveCustomKeyboardConfig2File(fileName: String, content: String) {
    return withContext(Dispatchers.IO){
        saveCustomKeyboardConfig2FileBlock(fileName, content)
    }
}

fun saveCustomKeyboardConfig2FileBlock(fileName: String, content: String) {
    // The path is plain concatenation, so getKeyboardDir must end with a separator.
    FileUtils.createOrExistsFile(Config.getKeyboardDir() + fileName)

    FileIOUtils.writeFileFromString(Config.getKeyboardDir() + fileName, content)
}
