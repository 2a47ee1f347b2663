package com.dravovel.mobileirdc.repository

import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.model.bean.LoginData
import com.dravovel.mobileirdc.data.network.BelrevioParseException
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/** The login requests' results: success with the data, or an error code and message. */
typealias RequestResult<T> = Resource<T>

/** Logs in by phone and SMS code, by WeChat or QQ open id, and binds a phone to an open id. */
class LoginRepository(private val httpRequestManger: HttpRequestManger = HttpRequestManger.getInstance()) {

    /** openIdStr is the JSON of loginParams: "open_id" (WeChat) and "qid" (QQ). */
    fun bindPhone(openIdStr: String, phone: String, code: String): Flow<RequestResult<LoginData>> = login {
        val openIds = JSONObject(openIdStr)
        httpRequestManger.loginByPhone(
            phone, code, openIds.optString("open_id"), openIds.optString("qid"), 7, 1, ChannelManager.getChannel2()
        )
    }

    fun checkVerificationCode(phone: String, code: String): Flow<RequestResult<LoginData>> = login {
        httpRequestManger.loginByPhone(phone, code, ChannelManager.getChannel2())
    }

    /** Takes the WeChat access token for the authorisation code, then logs in with its open id. */
    fun getWeChartInfo(appId: String, secret: String, code: String): Flow<RequestResult<LoginData>> = login {
        val openId = httpRequestManger.requestWeChatAccessToken(appId, secret, code).openid.orEmpty()
        httpRequestManger.loginWithOpenId(7, 1, ChannelManager.getChannel2(), openId, "")
    }

    fun tencentLogin(kind: Int, type: Int, channel: String, weChatOpenId: String, qqOpenId: String): Flow<RequestResult<LoginData>> =
        login { httpRequestManger.loginWithOpenId(kind, type, channel, weChatOpenId, qqOpenId) }

    suspend fun verify(phone: String, code: String): Boolean = httpRequestManger.checkSmsCodeV2(phone, code)?.code == 0

    private fun login(request: suspend () -> LoginData?): Flow<RequestResult<LoginData>> = flow<RequestResult<LoginData>> {
        val data = request()
        emit(if (data != null) Resource.ResourceSuccess(data) else Resource.ResourceError<LoginData>(Throwable()))
    }.catch { e ->
        emit(if (e is BelrevioParseException) Resource.ResourceError<LoginData>(e) else Resource.ResourceError<LoginData>(e))
    }

    companion object {
        val instance by lazy { LoginRepository() }
    }
}
