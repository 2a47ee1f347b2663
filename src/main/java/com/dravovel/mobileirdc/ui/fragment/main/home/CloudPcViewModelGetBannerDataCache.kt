/*
 * Reads banners for the stored user's type and posts them to bannerList; other cache modes do
 * nothing.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.data.request.HttpRequestManger
import rxhttp.wrapper.cahce.CacheMode

suspend fun CloudPcViewModel.getBannerDataCache(cacheMode: CacheMode) {
    if(cacheMode == CacheMode.ONLY_CACHE || cacheMode == CacheMode.NETWORK_SUCCESS_WRITE_CACHE){
        val userInfo =  userInfoDao.getUserInfo()
        val types = userInfo?.userType?:0
        // Keeps the property before the local val below shadows the name bannerList.
        val bannerLiveData = bannerList
        //获取缓存banner
        val bannerList = HttpRequestManger.getInstance().getCachedBanners(cacheMode,types)
        bannerLiveData.postValue(bannerList.data  )
    }

}
