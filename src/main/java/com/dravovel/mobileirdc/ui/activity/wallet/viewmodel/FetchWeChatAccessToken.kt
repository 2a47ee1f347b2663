package com.dravovel.mobileirdc.ui.activity.wallet.viewmodel

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 获取微信授权令牌的协程函数
 * @param appId 应用ID
 * @param appSecret 应用密钥
 * @param authCode 用户授权码
 * @param viewModel ViewModel实例
 */
private suspend fun fetchWeChatAccessToken(
    appId: String,
    appSecret: String,
    authCode: String,
    viewModel: MyWalletViewModel
) {
    // The !! on access_token and openid throws if the response lacks either one, so user info is
    // requested only when both are present.
    val tokenResponse = HttpRequestManger.getInstance()
        .requestWeChatAccessToken(appId, appSecret, authCode)
    
    // 使用令牌获取用户信息
    MyWalletViewModel.callGetWeChatUserInfo(
        viewModel, 
        tokenResponse.access_token!!, 
        tokenResponse.openid!!
    )
}
