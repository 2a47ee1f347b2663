package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.repository.AppRepository

/**
 * 创建 [AppRepository] 的默认实例。
 */
internal fun createAppRepository(): AppRepository =
    AppRepository(
        HttpRequestManger.getInstance(),
        AppDatabase.getInstance().userInfoDao()
    )
