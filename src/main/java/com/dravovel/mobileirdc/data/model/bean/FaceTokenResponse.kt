package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 人脸相关 Token 响应类
 * 
 * 字段说明：
 * - msg: 响应消息
 * - access_token: 访问令牌
 * - code: 状态码
 * - expire_time: 过期时间
 * - transactionTime: 交易时间
 * - expire_in: 过期时长
 */
data class FaceTokenResponse(
    @SerializedName("msg")
    val msg: String? = null,
    
    @SerializedName("access_token")
    val accessToken: String? = null,
    
    @SerializedName("code")
    val code: String? = null,
    
    @SerializedName("expire_time")
    val expireTime: String? = null,
    
    @SerializedName("transactionTime")
    val transactionTime: String? = null,
    
    @SerializedName("expire_in")
    val expireIn: String? = null
)
