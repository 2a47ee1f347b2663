/*
 * Verifies SMS codes and requests new ones. getCodeV2 puts the stored phone, a seconds timestamp
 * and fixed fields into a sorted map and joins them as key=value pairs separated by &. It
 * RSA-encrypts that string with an embedded Base64 public key and stores the Base64 result under
 * "sign". The whole map is then sent as JSON. Order matters: the sign is added only after the
 * joined string is built, so it is not part of its own input.
 */
package com.dravovel.mobileirdc.repository

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.data.dao.UserInfoDao
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 短信相关仓库实现类
 * 处理短信验证码相关的网络请求
 */
class SmsRepositoryImpl(
    private val httpRequestManger: HttpRequestManger,
    private val userInfoDao: UserInfoDao
) : ShopRepository {

    /**
     * 验证短信验证码
     */
    suspend fun checkCode(code: String): BaseResult<Any> {
        return httpRequestManger.checkSMSCode(code)
    }

    /**
     * 发送短信验证码 v2
     */
    suspend fun getCodeV2(): BaseResult<Any> {
        val phone = userInfoDao.getUserInfo().phone
        // The timestamp is in whole seconds, for example 12345678 ms / 1000 = 12345.
        val current = System.currentTimeMillis() / 1000
        // A sorted map, so the signed string and the JSON both list keys alphabetically, e.g.
        // "kind=7&phone=…&platform=android&template_kind=0&timestamp=…&type=1".
        val signMap = mutableMapOf<String, Any?>().toSortedMap()
        signMap["phone"] = phone
        signMap["template_kind"] = 0
        signMap["type"] = 1
        signMap["platform"] = "android"
        signMap["kind"] = 7
        signMap["timestamp"] = current

        // 拼接字符串
        val stringBuilder = StringBuilder()
        for ((key, value) in signMap) {
            stringBuilder.append(key).append("=").append(value).append("&")
        }
        // This drops the trailing "&". The map always holds six entries here, so the builder is
        // never empty.
        stringBuilder.deleteCharAt(stringBuilder.length - 1)

        // 加密字符串
        val pubKey =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjs9W0qLWft3ZaaD1EoO0cczcfiRo5qOpNZgy265h1Sf2/u35u3Mh/D/sNj/0mS5nvY+/PRmmhOTxrPKhUKP8l9Ym4rB78Cod0M01nv8QXRnQTeZc7F6ApmVkFOi8IjxdhiVlbjyGoVO/qWAv3QmtXMTizfoBqMI3dHFmMzfI3BIxLoUDaxRqXpcSxrJAnaG4rzmfzhqpbGJX0dliNNJg4NKvDiTMn+YTsjmHkymFDBFPTZchToLcL7k9OQSnhlfNBgR/RYmllOdQAuo039oWCQqEa6Q29erSQ06LUE71P93XWkK829p0Be/WkX+6OZSpIfOu6YoJ+RCG8Y5UcDfYywIDAQAB"
                .toByteArray()

        // The key text is Base64, so it is decoded into raw key bytes before encryption.
        val decode = EncodeUtils.base64Decode(pubKey)

        // The joined string's bytes are encrypted with a 1024 key size and PKCS1 padding, and the
        // output bytes are Base64-encoded into a string.
        val rsaResult = EncodeUtils.base64Encode2String(
            EncryptUtils.encryptRSA(
                stringBuilder.toString().toByteArray(), decode, 1024, "RSA/None/PKCS1Padding"
            )
        )

        // Since the map is sorted, "sign" lands between "platform" and "template_kind" in the
        // JSON.
        signMap["sign"] = rsaResult

        val data = GsonUtils.toJson(signMap)
        // The request goes through HttpRequestManger.getInstance(), not the constructor-injected
        // instance.
        return HttpRequestManger.getInstance().v2Code(data)
    }
}
