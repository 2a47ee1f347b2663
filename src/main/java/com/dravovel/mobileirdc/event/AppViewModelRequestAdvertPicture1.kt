/*
 * Fetches banners for the saved user's type and inserts only the first into the advert picture
 * table; an empty list inserts nothing.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun requestAdvertPicture1() {
    val userType =
        com.dravovel.mobileirdc.app.base.AppDatabase.instance.userDao().getUserInfo()?.userType ?: 0
    val result =
        HttpRequestManger.instance.getBannerList(userType)
    if (result.data.isNotEmpty()) {
        result.data.firstOrNull()?.let {
            AppDatabase.instance.advertPictureDao()
                .insert(it)
        }
    }
}
