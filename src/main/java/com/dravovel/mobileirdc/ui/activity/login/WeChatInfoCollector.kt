/*
 * Turns a WeChat user-info result into login feedback: a failure, or a success without an openid,
 * becomes a Resource.Error on loginChannel, while a non-empty openid goes to showError.
 */
package com.dravovel.mobileirdc.ui.activity.login

import com.dravovel.mobileirdc.repository.Resource
import kotlinx.coroutines.flow.FlowCollector
import wechat.WeChatUserInfo

internal class WeChatInfoCollector(private val model: LoginViewModel) : FlowCollector<Resource<WeChatUserInfo>> {
    override suspend fun emit(resource: Resource<WeChatUserInfo>) {
        if (resource !is Resource.Success) {
            // A null code and message default to 0 and an empty string before the result is
            // rewrapped as Resource.Error.
            val code = resource.errorCode ?: 0
            val errorMessage = resource.errorMessage ?: ""
            model.loginChannel.emitResult(Resource.Error(code, errorMessage))
            return
        }
        val result = resource
        val open_id = result.data?.openid ?: ""
        if (open_id.length > 0) {
            model.showError(null, open_id)
        } else {
            val code2 = result.errorCode ?: 0
            // A Success with null data or an empty openid still reports an error, with a fixed
            // fallback message.
            val errorMessage2 = result.errorMessage ?: "登录异常，请重试"
            model.loginChannel.emitResult(Resource.Error(code2, errorMessage2))
        }
    }
}
