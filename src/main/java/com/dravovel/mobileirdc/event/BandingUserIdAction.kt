/*
 * Reports a user ID and sign-up ID pair to the backend through the shared request manager.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 把两个标识一起上报给后端，返回结果不做处理。
 */
internal suspend fun bandingUserId(userId: String, signUpId: String) {
    val manger = HttpRequestManger.getInstance()
    manger.trackSignUp(userId, signUpId)
}
