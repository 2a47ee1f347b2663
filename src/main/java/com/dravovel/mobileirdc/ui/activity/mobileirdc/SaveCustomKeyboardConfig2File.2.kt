package com.dravovel.mobileirdc.ui.activity.mobileirdc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @describe :保存自定义键盘配置到文件里面
 */
suspend fun saveCustomKeyboardConfig2File(fileName: String, content: String) {
    // The blocking file write runs on the IO dispatcher, and the caller suspends until it
    // finishes.
    return withContext(Dispatchers.IO){
        saveCustomKeyboardConfig2FileBlock(fileName, content)
    }
}
