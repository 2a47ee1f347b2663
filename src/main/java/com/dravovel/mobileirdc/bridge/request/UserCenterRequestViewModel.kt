/*
 * Loads the current user's profile with the token saved in SharedPreferences and publishes it
 * through userInfoLiveData. It also caches the profile in memory under "userinfo". The request and
 * the cache write run on the IO dispatcher, while the LiveData assignment happens back on Main.
 * Any exception from the call or the cast is logged, and observers then receive null.
 */
package com.dravovel.mobileirdc.bridge.request

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.SPUtils
import com.dravovel.mobileirdc.data.bean.UserInfoData
import com.dravovel.mobileirdc.data.request.HttpRequestManger as ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserCenterRequestViewModel : ViewModel(), LifecycleObserver {
    val userInfoLiveData = MutableLiveData<UserInfoData?>()

    /***
     * 获取用户信息
     */
    fun requestUserInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            userInfoLiveData.value = withContext(Dispatchers.IO) {
                return@withContext try {
                    val token = SPUtils.getInstance().getString("token")
                    val response = ApiService.instance.getUserInfo(token)
                    // The cast and cache write have their own try, so a data value of another type
                    // throws here: nothing is cached and null is published.
                    try {
                        (response.data as UserInfoData?).apply {
                            CacheMemoryUtils.getInstance().put("userinfo", this)
                        }
                    } catch (e: Exception) {
                        LogUtils.a(e)
                        null
                    }
                } catch (e: Exception) {
                    // A failed request or token read ends up here; it is logged and also results
                    // in null.
                    LogUtils.a(e)
                    null
                }
            }
        }
    }

}
