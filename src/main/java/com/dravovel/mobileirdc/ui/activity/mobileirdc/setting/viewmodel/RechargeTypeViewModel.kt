/*
 * Builds the payment-method and product lists that a recharge screen binds to, filling each in a
 * coroutine on rxLifeScope and then posting a single-use event so the view knows the list is
 * ready. getRechargeTypes rebuilds typeList from a stored preference flag. getVipOrSVipProductData
 * fetches products through requestProducts with productType 0 and the caller's firstType, then
 * replaces productList. The selection fields are kept for binding.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import app.data.model.ProductListBean
import app.data.model.ProductListBean.ProductItem
import app.data.model.RechargeTypesBean

class RechargeTypeViewModel : BaseViewModel() {

    var mealList = ObservableArrayList<PaySetMealBean>()
    var typeList = ObservableArrayList<RechargeTypesBean>()
    /**
     * Posted true only after typeList has been fully rebuilt.
     */
    var typesLoadedEvent = SingleLiveEvent<Boolean>()
    var selectedMeal = ObservableField<PaySetMealBean>()
    var selectedProduct = ObservableField<ProductItem>()
    var selectedIndex = ObservableField<Int>()

    var productList = ObservableArrayList<ProductItem>()
    /**
     * Posted true only after productList holds the fetched items.
     */
    val vipLoadedEvent = SingleLiveEvent<Boolean>()

    /**
     * The product query also sends the userType of the stored user record, so the list depends
     * on that local record as well as on productType and firstType.
     */
    private suspend fun requestProducts(productType: Int, firstType: Int): ProductListBean {
        val appDatabase = AppDatabase.getInstance()
        return HttpRequestManger.instance.getProductList(
            productType,
            firstType,
            appDatabase.userInfoDao().getUserInfo().userType
        )
    }

    /**
     * typeList is cleared before refilling, so repeated calls don't duplicate entries. With the
     * flag unset the list ends with two entries, and with it set to 1 it holds only the second
     * one.
     */
    fun getRechargeTypes() {
        rxLifeScope.launch(
            block = {
                typeList.clear()
                // WeChat pay is offered unless the "close_weixin_pay" flag is set to 1
                if (SPStaticUtils.getInt("close_weixin_pay", 0) != 1) {
                    typeList.add(
                        RechargeTypesBean(
                            "微信",
                            R.mipmap.icon_wechat_pay,
                            1537
                        )
                    )
                }
                typeList.add(
                    RechargeTypesBean(
                        "支付宝",
                        R.mipmap.icon_ali_pay,
                        1538
                    )
                )
                typesLoadedEvent.postValue(true)
            }
        )
    }

    /**
     * productList is cleared before the request, so it stays empty while waiting. If the response
     * data is null, the !! throws inside the launched block and vipLoadedEvent is never posted.
     */
    fun getVipOrSVipProductData(firstType: Int) {
        rxLifeScope.launch(block = {
            productList.clear()
            productList.addAll(requestProducts(0, firstType).data!!)
            vipLoadedEvent.postValue(true)
        })
    }
}
