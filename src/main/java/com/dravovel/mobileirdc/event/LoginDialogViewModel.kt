/*
 * Exchanges a WeChat authorization code for an access token, then uses the returned token and
 * openid to fetch the user's profile, which is only logged as JSON. Each request runs in its own
 * rxLifeScope coroutine, so the profile request is launched only after the token response arrives.
 */
package com.dravovel.mobileirdc.event

import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class LoginDialogViewModel : BaseViewModel() {
    fun getWeChatAccessToken(appid:String,secret:String,code:String){
        rxLifeScope.launch {
            val httpRequestManger = HttpRequestManger.getInstance()
            val weChatAccessToken = httpRequestManger.requestWeChatAccessToken(appid, secret, code)
            // Both fields are force-unwrapped, so a response lacking accessToken or openid throws
            // inside the coroutine and no profile request is made.
            getWeChatUserInfo(weChatAccessToken.accessToken!!,weChatAccessToken.openid!!)
        }
    }

    private fun getWeChatUserInfo(accessToken: String,oppenId:String){
        rxLifeScope.launch {
            val httpRequestManger = HttpRequestManger.getInstance()
            val weChatUserInfo = httpRequestManger.getWeChatUserInfo(accessToken,oppenId)
            LogUtils.d("weChatUserInfo: " + GsonUtils.toJson(weChatUserInfo))
        }
    }
}
