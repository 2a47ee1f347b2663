/*
 * Loads the keyboard lists shown on the mobile keyboard screen and publishes each result to a
 * LiveData or event field that the UI observes. Every request runs in rxLifeScope. The category,
 * collected and local list loads each cancel the other two jobs before they start, so a superseded
 * load is stopped before it publishes. The per-category server list has its own job, which those
 * three loads leave alone. Server and search lists are matched against the user's collected
 * keyboards so that each entry arrives with isCollect already set.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.CollectCustomKeyboard
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import com.dravovel.mobileirdc.data.model.entity.KeyBoardTypeBean
import com.dravovel.mobileirdc.data.model.entity.KeyboardMultipleItem
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class KeyboardViewModel : BaseViewModel() {
    /**
     * These Job references let a later call, or cancelKeyboardJobs, stop a load that is still
     * running.
     */
    var keyboardCategoryJob: Job? = null//请求热门默认列表
    var collectKeyboardListJob: Job? = null//请求收藏列表
    var customKeyboardJob: Job? = null//请求自定义列表
    var localKeyboardJob: Job? = null//请求本地列表
    val keyboardCategoryLiveData = MutableLiveData<List<KeyboardCategoryBean>?>()//默认的热门键盘联网数据
    val collectKeyboardLiveData = MutableLiveData<List<CollectCustomKeyboard>?>()//默认的收藏的热门键盘联网数据
    val localKeyboardLiveData = MutableLiveData<List<KeyboardMultipleItem>?>()//本地自定义的键盘列表
    val serverKeyboardLiveData = MutableLiveData<List<ServerCustomKeyboard>?>()//联网默认的键盘数据
    val saveConfigEvent = SingleLiveEvent<KeyBoardTypeBean>()
    val selectedKeyboardLiveData = MutableLiveData<ServerCustomKeyboard?>()//点击的列表中的自定义键盘配置
    val indexLiveData = MutableLiveData<Int>()
    val searchResultEvent = SingleLiveEvent<List<ServerCustomKeyboard>?>()//搜索自定义键盘配置结果
    val uploadResultEvent = SingleLiveEvent<BaseResult<Any>?>()//上传自定义键盘配置的结果

    //获取收藏键盘列表
    fun getCollectKeyboardList() {
        keyboardCategoryJob?.cancel()
        collectKeyboardListJob?.cancel()
        localKeyboardJob?.cancel()
        // result.data is published unchanged, so observers must handle a null list.
        collectKeyboardListJob = rxLifeScope.launch {
            val result =
                HttpRequestManger.getInstance().getCollectKeyboardList()
            collectKeyboardLiveData.value = result.data
        }
    }

    //根据分类id获取服务器键盘列表并标记收藏状态
    fun getCustomKeyboardByCategoryId(keyboardId: Int) {
        customKeyboardJob?.cancel()
        customKeyboardJob = rxLifeScope.launch {
            //并发异步请求
            val customKeyboardDeferred =
                async { HttpRequestManger.getInstance().getHotKeyList(keyboardId) }
            val myCollectKeyboardDeferred =
                async { HttpRequestManger.getInstance().getMyCollectKeyboard() }
            val customKeyboardList = customKeyboardDeferred.await()?.data
            val myCollectKeyboardList = myCollectKeyboardDeferred.await().data
            // The ids collected here are matched against each server entry's id. Example:
            // collected hotKeyDetailId values 3 and 7 with server ids 5 and 7 mark only entry 7 as
            // collected.
            val collectIds = arrayListOf<Int>()//不为空的话就添加
            if (!myCollectKeyboardList.isNullOrEmpty()) {
                for (collectKeyboardBean in myCollectKeyboardList) {
                    collectIds.add(collectKeyboardBean.hotKeyDetailId)
                }
            }
            if(!customKeyboardList.isNullOrEmpty()){
                for (customKeyboardBean in customKeyboardList) {
                    // The flag is only ever set to true; an entry missing from collectIds keeps
                    // whatever isCollect value it arrived with.
                    if (collectIds.contains(customKeyboardBean.id)) {
                        customKeyboardBean.isCollect = true
                    }
                }
            }
            // The list is published even when it is null or empty, so the observer still gets an
            // answer for this category.
            serverKeyboardLiveData.value = customKeyboardList
        }
    }

    //搜索键盘
    fun searchGameKeyboard(gameName: String){
        // This search is not kept in a Job, so a new search or cancelKeyboardJobs does not cancel
        // an earlier one.
        rxLifeScope.launch({
            //并发异步请求
            val searchKeyboardDeferred =
                async { HttpRequestManger.getInstance().searchGameKeyboard(gameName) }
            val myCollectKeyboardDeferred =
                async { HttpRequestManger.getInstance().getMyCollectKeyboard() }
            val searchKeyboardList = searchKeyboardDeferred.await().data
            val myCollectKeyboardList = myCollectKeyboardDeferred.await().data
            val collectIds = arrayListOf<Int>()//不为空的话就添加
            if (!myCollectKeyboardList.isNullOrEmpty()) {
                for (collectKeyboardBean in myCollectKeyboardList) {
                    collectIds.add(collectKeyboardBean.hotKeyDetailId)
                }
            }
            if(!searchKeyboardList.isNullOrEmpty()) {
                for (customKeyboardBean in searchKeyboardList) {
                    if (collectIds.contains(customKeyboardBean.id)) {
                        customKeyboardBean.isCollect = true
                    }
                }
            }
            // Hits go to searchResultEvent rather than serverKeyboardLiveData, which keeps search
            // results apart from the category list.
            searchResultEvent.value = searchKeyboardList
        }, {
            // A failure in either request lands here and publishes null, the same value a reply
            // with no data produces.
            searchResultEvent.value = null
        })
    }

    //获取服务器热门键盘分类
    fun getKeyboardCategory() {
        keyboardCategoryJob?.cancel()
        collectKeyboardListJob?.cancel()
        localKeyboardJob?.cancel()
        // The error handler logs the exception and publishes null, so observers see a failed load
        // the same way as an empty reply.
        keyboardCategoryJob = rxLifeScope.launch({
            val result = HttpRequestManger.getInstance().getHotKeyList()
            keyboardCategoryLiveData.value = result.data
        }, { e ->
            e.printStackTrace()
            keyboardCategoryLiveData.value = null
        })
    }

    //收藏键盘配置
    fun collectKeyboard(keyboardId: Int,detailId:Int){
        // The reply is not read and no LiveData changes, so the caller must update any isCollect
        // flag it shows.
        rxLifeScope.launch {
            HttpRequestManger.getInstance().collectKeyboard(keyboardId,detailId)
        }
    }

    /**
     * 取消收藏某个键盘
     */
    fun cancelCollectNetworkKeyboard(keyboardId: Int, detailId: Int) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().cancelCollectKeyboard(keyboardId, detailId)
        }
    }
    /**
     * 设置当前键盘是否被收藏
     */
    fun setNetworkKeyboardCollectState(serverCustomKeyboard: ServerCustomKeyboard) {
        // The flag is read before launching, so true sends cancelCollectKeyboard and false sends
        // collectKeyboard, with hotkeyId as the keyboard id and id as the detail id; isCollect
        // itself is not flipped here.
        val currentState = serverCustomKeyboard.isCollect
        rxLifeScope.launch {
            if (currentState) {
                HttpRequestManger.getInstance().cancelCollectKeyboard(serverCustomKeyboard.hotkeyId, serverCustomKeyboard.id)
            } else {
                HttpRequestManger.getInstance().collectKeyboard(serverCustomKeyboard.hotkeyId, serverCustomKeyboard.id)
            }
        }
    }

    //获取热门默认键盘分类列表
    fun getKeyboardCategoryList() {
        // This makes the same request as getKeyboardCategory, but it is not stored in
        // keyboardCategoryJob and cancels nothing, so it can overlap the other list loads.
        rxLifeScope.launch({
            val result = HttpRequestManger.getInstance().getHotKeyList()
            keyboardCategoryLiveData.value = result.data
        }, {
            keyboardCategoryLiveData.value = null
        })
    }

    //获取本地自定义键盘列表
    fun getLocalCustomKeyboardList() {
        keyboardCategoryJob?.cancel()
        collectKeyboardListJob?.cancel()
        localKeyboardJob?.cancel()
        localKeyboardJob = rxLifeScope.launch {
            // The file read runs on Dispatchers.IO, and the assignment happens after withContext
            // returns to the launching context.
            localKeyboardLiveData.value = withContext(Dispatchers.IO) {
                // The name is fully qualified so the call reaches the package-level function of
                // the same name instead of recursing into this member.
                com.dravovel.mobileirdc.ui.activity.mobileirdc.getLocalCustomKeyboardList()
            }
        }
    }

    //停止仍在进行的键盘列表请求
    fun cancelKeyboardJobs() {
        // Unlike the individual list loads, this also stops customKeyboardJob.
        keyboardCategoryJob?.cancel()
        collectKeyboardListJob?.cancel()
        customKeyboardJob?.cancel()
        localKeyboardJob?.cancel()
    }

    //保存自定义键盘配置到本地文件中
    fun saveCustomKeyboardConfig2File(config: String, configName: String) {
        // An empty name skips the save entirely, and nothing is reported back.
        if (configName.isNotEmpty()) {
            rxLifeScope.launch {
                // This calls the package-level function, which takes the name first and the config
                // second.
                com.dravovel.mobileirdc.ui.activity.mobileirdc.saveCustomKeyboardConfig2File(configName, config)
            }
        }
    }
    //上传键盘配置文件到服务器中
    fun uploadKeyboard(keyboardType:Int,keyboardJson:String,keyboardName:String){
        rxLifeScope.launch({
            // The whole BaseResult is published so observers can read its fields; a thrown error
            // publishes null instead.
            uploadResultEvent.value = HttpRequestManger.getInstance().uploadHotKey(keyboardType,keyboardJson,keyboardName)
        },{
            uploadResultEvent.value = null
        })
    }
}
