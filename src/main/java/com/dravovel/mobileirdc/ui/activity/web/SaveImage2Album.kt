/*
 * Saves a bitmap to the system album as a PNG away from the main thread, then shows a success or
 * failure toast.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存图片到系统相册的协程函数
 */
private suspend fun saveImage2Album(bitmap: Bitmap) {
    // 切换调度器执行保存，失败时结果为null
    val savedFile = Dispatchers.IO.let {
        // Saving runs on the IO dispatcher, and the toast afterward runs back in the caller's
        // context.
        withContext(it) {
            // An exception from save2Album becomes null, so the user sees the failure toast
            // instead of a crash.
            runCatching {
                // 以PNG格式保存图片
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
            }.getOrNull()
        }
    }

    // 根据保存结果显示Toast提示
    if (savedFile != null) {
        ToastUtils.showShort(R.string.qr_code_screenshot_save_success)
    } else {
        ToastUtils.showShort(R.string.qr_code_screenshot_save_failed)
    }
}
