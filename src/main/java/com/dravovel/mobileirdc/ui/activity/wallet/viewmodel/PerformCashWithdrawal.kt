package com.dravovel.mobileirdc.ui.activity.wallet.viewmodel

import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 执行实际的提现操作
 * @param wechatPhone 微信绑定的手机号
 * @param smsCode     手机验证码
 * @param openId      微信OpenID
 * @param withdrawAmount 提现金额
 * @param viewModel   ViewModel实例
 */
private suspend fun performCashWithdrawal(
    wechatPhone: String,
    smsCode: String,
    openId: String,
    withdrawAmount: Double,
    viewModel: MyWalletViewModel
) {
    val apiResponse = HttpRequestManger.getInstance().userWithdraw(
        Config.getToken(), wechatPhone, smsCode, openId, withdrawAmount
    )

    // Only code 0 counts as success. Any other code shows the server's msg as a toast and never
    // posts withdrawalSuccess.
    if (apiResponse.code == 0) {
        viewModel.withdrawalSuccess.postValue(true)
    } else {
        viewModel.toastMessage.postValue(apiResponse.msg)
    }
}
