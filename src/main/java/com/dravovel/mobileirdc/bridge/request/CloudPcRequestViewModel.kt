/*
 * Keeps five BusMutableLiveData streams, which screens reach through the getter methods, and fills
 * them from ApiService calls made off the main thread. Calls that need a token read it from the
 * SPUtils "token" key on each request. Token checks and log uploads run in rxLifeScope. Banner and
 * user-info requests go through the private launch helper, which runs the request on IO and then
 * the error and complete callbacks on Main. The request methods share no state apart from these
 * streams, so no call order is needed.
 */
package com.dravovel.mobileirdc.bridge.request

import android.app.Application
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.dravovel.mobileirdc.common.utils.BusMutableLiveData
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.bean.GameListData
import com.dravovel.mobileirdc.data.bean.UpdateDataInfo
import com.dravovel.mobileirdc.data.bean.UserInfoData
import com.dravovel.mobileirdc.data.request.HttpRequestManger as ApiService
import com.rxjava.rxlife.ScopeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CloudPcRequestViewModel(application: Application) :
    ScopeViewModel(application) {

    /**
     * Holds an empty list, not null, after a failed or empty game-list request.
     */
    private val gameListLiveData: BusMutableLiveData<List<GameListData>> = BusMutableLiveData()
    private val updateInfoLiveData: BusMutableLiveData<UpdateDataInfo> = BusMutableLiveData()
    private val bannerLiveData: BusMutableLiveData<List<BannerData>> = BusMutableLiveData()
    private val userInfoLiveData: BusMutableLiveData<UserInfoData> = BusMutableLiveData()
    private val loginStateLiveData: BusMutableLiveData<Boolean> = BusMutableLiveData()


    /**
     * 读取Token
     */
    private fun readToken(): String {
        return SPUtils.getInstance().getString("token")
    }

    /**
     * Posts to the login-state stream only on failure, setting false; a valid token leaves the
     * stream as it was.
     */
    fun checkToken() {
        var code = 0
        // Read once before launching, so the success path and the error path see the same cached
        // value; a missing entry gives 0.
        val autoLoginState = CacheMemoryStaticUtils.get("is_auto_login", 0)
        rxLifeScope.launch({
            code = 0
            val baseResult = ApiService.instance.checkToken(
                readToken()
            )

            // For example, msg "OK" with an auto-login state of 2 posts nothing and logs code 0;
            // any other msg posts false and logs -1.
            if (baseResult.msg != "OK") {
                code = -1
                getLoginStateLiveData().postValue(false)
            }

            if (autoLoginState == 2) {
                sendAutoLoginLog(code)
            }


        }, {
            // Any thrown failure of the check is treated as logged out, and -1 is logged in the
            // same auto-login case.
            getLoginStateLiveData().value = false
            if (autoLoginState == 2) {
                sendAutoLoginLog(-1)
            }

        })

    }


    /**
     * 检测升级信息
     */
    fun getAppUpdateInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                try {
                    val updateInfo = ApiService.instance.getAppUpdateInfo()
                    // versionCode is converted with toInt, so a non-numeric value throws and is
                    // caught below. For example, a server value of "12" against an installed 11
                    // posts the update, while an equal version posts nothing.
                    if (updateInfo.versionCode.toInt() > AppUtils.getAppVersionCode()) {
                        getUpdateInfoLiveData().postValue(updateInfo)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    fun getBannerLiveData(): BusMutableLiveData<List<BannerData>> {
        return bannerLiveData
    }

    /**
     * 请求Banner数据
     */
    fun requestBannerData() {
        // Stays null if the request throws, and complete then pushes that null to observers.
        var bannerList: List<BannerData>? = null
        launch({
            bannerList = ApiService.instance.getBanner(readToken()).data
        }, {
            it.printStackTrace()
        }, {
            // Runs from the helper's finally block on Main, so observers get a value whether the
            // request worked or not.
            getBannerLiveData().value = bannerList
        })
    }

    /**
     * 获取游戏列表
     */
    fun getGameList() {
        viewModelScope.launch(Dispatchers.Main) {
            val result = getGameListLiveData()
            val value = withContext(Dispatchers.IO) {
                // Empty by default, so an exception or null data yields an empty list.
                var value: List<GameListData> = listOf()
                try {
                    val gameList = ApiService.instance.getGameList()
                    if (gameList.data != null) {
                        value = gameList.data
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                value
            }
            // Set on Main only after the IO block returns.
            result.value = value
        }
    }

    fun getGameListLiveData(): BusMutableLiveData<List<GameListData>> {
        return gameListLiveData
    }

    fun getLoginStateLiveData(): BusMutableLiveData<Boolean> {
        return loginStateLiveData
    }

    fun getUpdateInfoLiveData(): BusMutableLiveData<UpdateDataInfo> {
        return updateInfoLiveData
    }

    fun getUserInfoLiveData(): BusMutableLiveData<UserInfoData> {
        return userInfoLiveData
    }

    /**
     * 请求用户资料
     */
    fun requestUserInfo() {
        // Stays null on failure or null data. The memory cache under "userinfo" is written only
        // for a non-null result.
        var userInfoData: UserInfoData? = null
        launch({
            val result = ApiService.instance.getUserInfo(readToken()).data
            if (result != null) {
                userInfoData = result
                val cacheUtils = CacheMemoryUtils.getInstance()
                cacheUtils.put("userinfo", result)
            }
        }, {
            it.printStackTrace()
        }, {
            getUserInfoLiveData().value = userInfoData
        })
    }

    /**
     * Passes no error handler.
     */
    private fun sendAutoLoginLog(code: Int) {
        rxLifeScope.launch {
            ApiService.instance.sendLog("auto_login", code)
        }
    }

    /**
     * 在主线程启动协程
     * @param block suspend CoroutineScope.() -> Unit
     */
    private fun launchUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            block()
        }
    }

    /**
     * 网络请求
     * @param block 执行请求的操作
     * @param error 错误回调
     * @param complete 完成回调（无论成功失败都会调用）
     */
    private fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(Throwable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        // Catches Throwable, so cancellation also reaches the error callback. complete runs in
        // finally after either path.
        launchUI {
            try {
                withContext(Dispatchers.IO) {
                    block()
                }
            } catch (e: Throwable) {
                error(e)
            } finally {
                complete()
            }
        }
    }

    /**
     * 发送usb默认日志
     * @param manufacturerName 制造商名称
     * @param productName 连接的usb名称
     */
    fun sendDefaultUSBLog(manufacturerName: String, productName: String) {
        // Always sends code 0 with a map holding the two given names.
        rxLifeScope.launch {
            val map = HashMap<String, Any>()
            map["manufacturerName"] = manufacturerName
            map["productName"] = productName
            ApiService.instance.sendUsbLog("usb", 0, map)
        }
    }

}
