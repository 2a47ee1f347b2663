/*
 * Builds a queue repository from the shared HTTP request manager and the user info DAO of the app
 * database singleton.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.repository.QueueRepositoryImpl

internal fun createQueueRepository(): QueueRepositoryImpl {
    return QueueRepositoryImpl(
        HttpRequestManger.getInstance(),
        AppDatabase.getInstance().userInfoDao()
    )
}
