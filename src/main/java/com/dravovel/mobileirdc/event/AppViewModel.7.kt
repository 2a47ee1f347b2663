package com.dravovel.mobileirdc.event

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.MyCollectBean
import com.dravovel.mobileirdc.data.model.bean.TaskCenterData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import java.util.HashMap
import org.json.JSONObject

class AppViewModel : BaseViewModel() {

    private val appRepository by lazy { AppRepository() }

    val taskCenterData = MutableLiveData<TaskCenterData>()

    //用户登录状态
    var loginStatus = MutableLiveData<Boolean>()

    //是否开启自动续费
    var autoRenewStatus = MutableLiveData<Boolean>()

    var intData = MutableLiveData<Int>()

    val booleanEvent = SingleLiveEvent<Boolean>()

    var booleanData = MutableLiveData<Boolean>()

    val myCollectList = MutableLiveData<List<MyCollectBean>>()

    val networkStatus = MutableLiveData<Boolean>()

    val intValueEvent = SingleLiveEvent<Int>()

    val intResultEvent = SingleLiveEvent<Int>()

    val booleanObservable = ObservableField<Boolean>()

    val stringData = MutableLiveData<String>()

    //是否是会员
    val vipStatus = MutableLiveData<Boolean>()

    fun loginLog(
        enum: Int,
        firstParameter: String,
        netValue: Int,
        secondParameter: String,
        secondCode: Any
    ) {
        val map = HashMap<String, Any>()
        map["mod_id"] = 100003
        map["tier_id"] = 1
        map["set_id"] = 2
        // Caller keys are added after the fixed ones, so a key named mod_id, tier_id or set_id
        // replaces its fixed value. If both parameter names are equal, secondCode wins.
        map[firstParameter] = netValue
        map[secondParameter] = secondCode

        rxLifeScope.launch {
            HttpRequestManger.getInstance().loginLog(enum, map)
        }
    }

    fun loginLog(enum: Int, parameter: String, netValue: Int) {
        val map = HashMap<String, Any>()
        map["mod_id"] = 100003
        map["tier_id"] = 1
        map["set_id"] = 2
        // A parameter named mod_id, tier_id or set_id replaces the fixed value set above.
        map[parameter] = netValue

        rxLifeScope.launch {
            HttpRequestManger.getInstance().loginLog(enum, map)
        }
    }

    fun pingDispatchDataList(dispatchListArray: JSONObject) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().pingDispatchDataList(dispatchListArray)
        }
    }

    fun queryAppSetMeal(enum: Int, connectId: Int) {
        rxLifeScope.launch {
            paySetMealOptions.value = appRepository.queryAppSetMeal(enum, connectId).data
        }
    }

    fun queryDialogCommonSetMeal(enum: Int, connectId: Int) {
        rxLifeScope.launch({
            dialogCommon.value = appRepository.queryDialogCommonSetMeal(enum, connectId).data
        }, {
            // On failure, connectId is posted to intEvent before dialogCommon is cleared, and
            // observers see the two updates in that order.
            intEvent.value = connectId
            //清空未收到消息清空
            dialogCommon.value = null
        })
    }

    //查询 app 可购买的套餐配置
    fun queryAppSetMealDialog(propertyType: Int,property:Int) {
        rxLifeScope.launch {
            val userInfo: UserInfoData? = AppDatabase.getInstance().user().getUserInfo()
            // With no stored user, the product list is queried with userType 0.
            val userType = userInfo?.userType ?: 0
            paySetMealOptions.value =
                HttpRequestManger.getInstance().getProductList3(propertyType, property, userType).data
        }
    }

    fun queryDialogCommonSetMeal(enum: Int, success: Boolean, connectId: String) {
        // Unlike the Int overload, this one only clears dialogCommon on failure and posts nothing
        // to intEvent.
        rxLifeScope.launch({
            dialogCommon.value = appRepository.queryDialogCommonSetMeal(enum, success, connectId).data
        }, {
            //清空未收到消息清空
            dialogCommon.value = null
        })
    }
}
