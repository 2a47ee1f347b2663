package com.dravovel.mobileirdc.ui.activity.wallet.viewmodel

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 获取微信用户信息的协程函数
 * @param accessToken 微信访问令牌
 * @param openId      微信OpenID
 * @param viewModel   ViewModel实例
 */
private suspend fun fetchWeChatUserInfo(
    accessToken: String,
    openId: String,
    viewModel: MyWalletViewModel
) {
    val userInfo = HttpRequestManger.getInstance()
        .getWeChatUserInfo(accessToken, openId)
    
    // Observers of this event receive the user info object. postValue allows publishing from this
    // coroutine's thread.
    viewModel.weChatAccessTokenEvent.postValue(userInfo)
}
