/*
 * Holds the discovery screen's data: each loader launches a coroutine in rxLifeScope, calls
 * HttpRequestManger and publishes the result to a LiveData that fragments get through the matching
 * getter. Most loaders pass an error block that sets their LiveData to null, so observers must
 * handle null as "failed". Activity banners are loaded twice, first from cache and then from the
 * network.
 */
package com.dravovel.mobileirdc.ui.fragment.main.discovery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.DiscoveryGangUpBean
import com.dravovel.mobileirdc.data.model.bean.InformationMultiBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.cahce.CacheMode

class DiscoveryViewModel : BaseViewModel() {

    /**
     * Nothing in this class writes this value; the getter returns it mutable so callers can set
     * the selected item.
     */
    private val discoveryItemSelectLiveData = MutableLiveData<Int>()
    private val discoveryActivityLiveData = MutableLiveData<List<BannerData>>()
    private val discoveryInformationLiveData = MutableLiveData<InformationMultiBean>()
    private val discoveryGangUpRoomLiveData = MutableLiveData<DiscoveryGangUpBean>()
    private val discoveryAccompanyLoginLiveData = MutableLiveData<BaseResult<Any>>()
    /**
     * Nullable because both failed requests and responses without data publish null here.
     */
    private val discoveryAddRoomLiveData = UnPeekLiveData<DiscoveryGangUpBean?>()

    fun getDiscoveryItemSelectLiveData(): MutableLiveData<Int> {
        return discoveryItemSelectLiveData
    }

    fun getDiscoveryActivityData() {
        rxLifeScope.launch({
            // Show cached activities first, then refresh them from the network
            try {
                // A missing or unreadable cache throws here; the exception is only printed, so the
                // network load below still runs.
                getDiscoveryActivityDataCache(CacheMode.ONLY_CACHE)
            } catch (exception: Exception) {
                exception.printStackTrace()
            } finally {
                // Runs in finally, so the network refresh always follows the cache attempt. If it
                // throws, the error block clears the list, replacing any cached banners already
                // shown.
                getDiscoveryActivityDataCache(CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
            }
        }, {
            // Observers receive null when the network refresh fails.
            discoveryActivityLiveData.value = null
        })
    }

    private suspend fun getDiscoveryActivityDataCache(cacheMode: CacheMode) {
        withContext(Dispatchers.IO) {
            // Only these two modes post a value; any other mode does nothing.
            if (cacheMode == CacheMode.ONLY_CACHE || cacheMode == CacheMode.NETWORK_SUCCESS_WRITE_CACHE) {
                // A missing stored user falls back to user type 0.
                val userType = AppDatabase.instance.userInfoDao().getUser()?.userType ?: 0
                // postValue is used because this runs on the IO dispatcher.
                discoveryActivityLiveData.postValue(
                    HttpRequestManger.instance().getCachedBanners(
                        cacheMode,
                        userType
                    ).data
                )
            }
        }
    }

    fun getDiscoveryActivityLiveData(): MutableLiveData<List<BannerData>> {
        return discoveryActivityLiveData
    }

    fun getDiscoveryInformationLiveData(): MutableLiveData<InformationMultiBean> {
        return discoveryInformationLiveData
    }

    fun getDiscoveryGangUpRoomLiveData(): MutableLiveData<DiscoveryGangUpBean> {
        return discoveryGangUpRoomLiveData
    }

    fun getDiscoveryAddRoomLiveData(): UnPeekLiveData<DiscoveryGangUpBean?> {
        return discoveryAddRoomLiveData
    }

    fun getDiscoveryInformationList(page_index: Int, page_size: Int) {
        rxLifeScope.launch({
            discoveryInformationLiveData.value =
                HttpRequestManger.instance().getDiscoveryInformationList(page_index, page_size).data
        }, {
            discoveryInformationLiveData.value = null
        })
    }

    fun getDiscoveryGangUpRoomList(page_index: Int, page_size: Int) {
        rxLifeScope.launch({
            discoveryGangUpRoomLiveData.value =
                HttpRequestManger.instance().getDiscoveryGangUpRoomList(page_index, page_size).data
        }, {
            discoveryGangUpRoomLiveData.value = null
        })
    }

    fun getDiscoveryAccompanyLoginLiveData(): MutableLiveData<BaseResult<Any>> {
        return discoveryAccompanyLoginLiveData
    }

    fun getAccompanyLogin(phone: String, appId: String, sign: String, channelId: String) {
        // No error block is passed, so a failed request leaves the LiveData unchanged.
        rxLifeScope.launch({
            discoveryAccompanyLoginLiveData.value =
                HttpRequestManger.instance().identityCert(phone, appId, sign, channelId)
        })
    }

    fun getDiscoveryAddRoom(operate: Int, name: String) {
        rxLifeScope.launch({
            discoveryAddRoomLiveData.value = HttpRequestManger.instance().getAddRoom(operate, name).data
            // Reads back the value just set: a response with no room data shows a short toast
            // saying the room name already exists.
            if (discoveryAddRoomLiveData.value == null) {
                ToastUtils.showShort("该房间名已存在")
            }
        }, {
            discoveryAddRoomLiveData.value = null
        })
    }
}
