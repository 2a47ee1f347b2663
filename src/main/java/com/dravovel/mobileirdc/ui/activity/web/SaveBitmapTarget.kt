/*
 * Receives a bitmap loaded by Glide and passes it, with its URL and file name, to the activity's
 * saveBitmap on the UI thread.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 自定义Glide目标类，图片加载完成后交给Activity保存
 * @property activity 关联的WebView Activity
 * @property urlStr   图片地址
 * @property name     保存的文件名
 */
class SaveBitmapTarget(
    private val activity: BannerWebViewActivity,
    private val urlStr: String,
    private val name: String
) : CustomTarget<Bitmap>() {
    /**
     * Below API 26 the loaded bitmap is dropped and nothing is saved.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // 仅在Android API 26+进行保存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 在主线程执行
            activity.runOnUiThread {
                activity.saveBitmap(resource, urlStr, name)
            }
        }
    }

    /**
     * The target holds no reference to the bitmap, so there is nothing to release when Glide
     * clears it.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
