/*
 * Glide listener that decodes a downloaded icon file into a bitmap and sets it as the
 * unselected-state image of a navigation item view. Errors while opening or decoding the file are
 * caught and logged with the config's entry name instead of being thrown.
 */
package com.dravovel.mobileirdc.ui.activity.main

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dravovel.mobileirdc.data.model.bean.MainNavConfig
import com.dravovel.mobileirdc.ui.view.MainNavItemView
import java.io.File
import java.io.FileInputStream

class UnselectedIconLoadListener(
    private val view: MainNavItemView,
    private val activity: MainActivity,
    private val config: MainNavConfig
) : RequestListener<File> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<File>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling to Glide and its target.
        return false
    }

    override fun onResourceReady(
        resource: File?,
        model: Any?,
        target: Target<File>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // runCatching also covers a null or missing file, because FileInputStream throws in both
        // cases.
        view.runCatching {
            val file = FileInputStream(resource)
            val bitmap = BitmapFactory.decodeStream(file)
            setImageUnSelectBitmap(BitmapDrawable(activity.resources, bitmap))
        }.onFailure {
            LogUtils.d("load: ${config.enterName} iconUnselected error: ${it.message}")
        }
        // Returning false lets Glide still deliver the file to its target after the image has been
        // set.
        return false
    }
}
