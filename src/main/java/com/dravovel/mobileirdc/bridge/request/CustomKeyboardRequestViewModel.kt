/*
 * Wraps the keyboard-related network calls and publishes each result through an observable holder
 * that callers get from the getter methods. Request methods start a coroutine and write the
 * response data on success or null on failure, so observers must treat null as a failed request.
 * The category lookup fetches the keyboards and then the collected list, marks the collected ones
 * and publishes the list in a completion step.
 */
package com.dravovel.mobileirdc.bridge.request

import android.app.Application
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.dravovel.mobileirdc.common.utils.BusMutableLiveData
import com.dravovel.mobileirdc.data.bean.BaseResult
import com.dravovel.mobileirdc.data.bean.CollectCustomKeyboard
import com.dravovel.mobileirdc.data.bean.KeyboardCategoryBean
import com.dravovel.mobileirdc.data.bean.ServerCustomKeyboard
import com.dravovel.mobileirdc.data.request.HttpRequestManger as ApiService
import com.rxjava.rxlife.ScopeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomKeyboardRequestViewModel(application: Application) : ScopeViewModel(application) {

    private val keyboardCategories = BusMutableLiveData<List<KeyboardCategoryBean>>()

    private val uploadResult = BusMutableLiveData<BaseResult<Any>>()

    fun uploadKeyboard(categoryId: Int, keyboardJson: String, keyboardName: String) {
        rxLifeScope.launch({
            // The whole response object is published, not only its data, so observers can read the
            // server's status.
            uploadResult.value = ApiService.getInstance().uploadCustomKeyboard("", categoryId, keyboardJson, keyboardName)
        }, onError = {
            uploadResult.value = null
        })
    }

    private val collectedKeyboards = BusMutableLiveData<List<CollectCustomKeyboard>>()

    fun getCollectedKeyboards() = collectedKeyboards

    /*
     * 获取系统键盘分类
     */
    fun getKeyboardCategory() {
        rxLifeScope.launch({
            // Only the data part of the response is kept, so a response without data also reaches
            // observers as null.
            keyboardCategories.value =
                ApiService.getInstance().fetchKeyboardCategories("").data
        }, onError = {
            keyboardCategories.value = null
        })
    }

    fun getKeyboardCategories() = keyboardCategories

    private val serverKeyboards = BusMutableLiveData<List<ServerCustomKeyboard>>()

    fun getServerKeyboards() = serverKeyboards

    fun getUploadResult() = uploadResult

    /*
     * 请求收藏的自定义键盘列表
     */
    fun requestCollectKeyboardList() {
        rxLifeScope.launch({
            collectedKeyboards.value = ApiService.getInstance().fetchCollectKeyboards("").data
        }, onError = {
            collectedKeyboards.value = null
        })
    }

    /*
     * 收藏自定义键盘
     */
    fun collectKeyboard(hotkeyId: Int, operate: Int) {
        rxLifeScope.launch {
            // The response is discarded and nothing is published.
            ApiService.getInstance().collectHotkey("", hotkeyId, operate)
        }
    }

    private fun launchUI(block: suspend CoroutineScope.() -> Unit) {
        // Running on Main keeps the LiveData value setters in the callbacks on the main thread,
        // which setValue requires.
        viewModelScope.launch(Dispatchers.Main) {
            block()
        }
    }

    /*
     * 异步请求方法
     * [block] 在 IO 线程中请求接口
     * [error] 出错回调
     * [complete] 完成后回调【不论请求成功与失败都会调用】
     */
    private fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(Throwable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        launchUI {
            try {
                // An exception thrown inside this IO block is rethrown out of withContext and
                // caught below.
                withContext(Dispatchers.IO) {
                    //异步请求
                    block()
                }
            } catch (e: Throwable) {
                error(e)
            } finally {
                // This runs after success and after failure alike, so observers always get a
                // value.
                complete()
            }
        }
    }

    /*
     * 通过类别ID请求服务器自定义键盘列表
     */
    fun requestCustomKeyboardByCategoryId(categoryId: Int) {
        // These locals are shared by the three lambdas, so the completion step can read what the
        // request step wrote; if the first fetch throws, the list stays null.
        var serverCustomKeyboardList: List<ServerCustomKeyboard>? = null
        var serverCollectCustomKeyboardList: List<CollectCustomKeyboard>? = null
        launch({
            val token = SPUtils.getInstance().getString("token")
            serverCustomKeyboardList =
                withContext(Dispatchers.IO) {
                    ApiService.getInstance()
                        .fetchServerKeyboards(token, categoryId)
                }.data
            serverCollectCustomKeyboardList =
                withContext(Dispatchers.IO) {
                    ApiService.getInstance()
                        .fetchCollectKeyboards(token)
                }.data
            // 筛选收藏
            val collectIndex = arrayListOf<Int>()
            // Example: collected entries with hotkeyDetailId 3 and 7 against keyboards with id 3
            // and 5 mark only keyboard 3.
            serverCollectCustomKeyboardList?.forEach {
                collectIndex.add(it.hotkeyDetailId)
            }
            if (!serverCustomKeyboardList.isNullOrEmpty()) {
                serverCustomKeyboardList?.forEach {
                    if (collectIndex.contains(it.id)) {
                        it.collect = true
                    }
                }
            }
        }, {
            // The failure is only printed; the completion step still publishes whatever list was
            // fetched.
            it.printStackTrace()
        }, {
            // If the collected-list fetch failed, this publishes the keyboards without any collect
            // marks.
            serverKeyboards.value = serverCustomKeyboardList
        })
    }
}
