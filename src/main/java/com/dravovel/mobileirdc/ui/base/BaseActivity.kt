package com.dravovel.mobileirdc.ui.base

import android.content.res.Resources
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ScreenUtils

abstract class BaseActivity : BaseSceneActivity() {
    override fun getResources(): Resources {
        return if (ScreenUtils.isPortrait()) {
            super.getResources().apply {
                // The same Resources object is adapted before being returned, with design height
                // 1920 when ScreenUtils.isPortrait() is true and 1080 otherwise.
                AdaptScreenUtils.adaptHeight(this, 1920)
            }
        } else {
            super.getResources().apply {
                AdaptScreenUtils.adaptHeight(this, 1080)
            }
        }
    }
}
