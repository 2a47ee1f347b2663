package com.dravovel.mobileirdc.ui.activity.wallet.viewmodel

import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import wechat.ApiResult
import wechat.WeChatUserInfo

/**
 * The requests of the wallet, in the form that MyWalletViewModel calls them: each answers what the
 * server returned and leaves publishing to the view model.
 */
internal suspend fun weChatUserInfoRequest(
    accessToken: String,
    openid: String,
    viewModel: MyWalletViewModel
): WeChatUserInfo = HttpRequestManger.getInstance().getWeChatUserInfo(accessToken, openid)

internal suspend fun cashWithdrawalRequest(
    channel: String,
    openid: String,
    code: String,
    amount: Double,
    viewModel: MyWalletViewModel
): ApiResult = HttpRequestManger.getInstance().userWithdraw(Config.getToken(), channel, openid, code, amount)

/** Exchanges the authorisation code for a token, then asks for the user that the token belongs to. */
internal suspend fun getWeChatAccessTokenRequest(
    appid: String,
    secret: String,
    code: String,
    viewModel: MyWalletViewModel
): WeChatUserInfo {
    val token = HttpRequestManger.getInstance().requestWeChatAccessToken(appid, secret, code)
    return weChatUserInfoRequest(token.accessToken.orEmpty(), token.openid.orEmpty(), viewModel)
}
