/*
 * Redeems a code through HttpRequestManger inside rxLifeScope and publishes the server's result in
 * redemptionResult, or null when the request fails.
 */
package com.dravovel.mobileirdc.data.videmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class UniversalViewModel: BaseViewModel() {

    /** 兑换码结果 */
    val redemptionResult = MutableLiveData<BaseResult<Any>>()

    fun exchangeRedemptionCode(redemptionCode: String) {
        rxLifeScope.launch({
            redemptionResult.value = HttpRequestManger.getInstance().redeemCdKey(redemptionCode)
        }, {
            // Failure is reported as null rather than as a BaseResult, so observers must check for
            // null.
            redemptionResult.value = null
        })
    }

}
