package com.dravovel.mobileirdc.mvvm.base

import android.app.Application

/**
 * 描述 ：获取全局 application 来自于 ktx 内容解析器
 */
val appContext: Application by lazy { Ktx.app }
