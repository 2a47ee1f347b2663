package com.dravovel.mobileirdc.data.request

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.utils.AnalyticsHelper
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.ArchiveUserOperate
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ConnectAuth
import com.dravovel.mobileirdc.data.model.bean.LoginData
import app.data.model.StatusBean
import rxhttp.RxHttp
import rxhttp.toAwait

class HttpRequestManger {

    @SuppressLint("NewApi")
    private fun getSignalLevel(): Int {
        val telephonyManager = App.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val signalStrength = telephonyManager.signalStrength
        // level is a coarse bar count from 0 to 4; -1 stands in when no signal strength is
        // available.
        val DbValue = signalStrength?.level ?: -1
        return DbValue
    }

    private fun getConfigValue():String {
        val config = ChannelManager.getChannel2()
        return config
    }

    /**
     *
     * 手机号登录
     */
    suspend fun loginByPhone(
        phone: String,
        code: String,
        weChatOpenId: String = "",
        qqOpenId: String = "",
        kind: Int,
        type: Int,
        channel: String
    ): LoginData? {
        // The "imei" field is filled with the OAID from AnalyticsHelper, not a hardware IMEI.
        val deviceIMEI = AnalyticsHelper.OAID
        val request =
            RxHttp.postJson("/api/v1/cloud_pc/app/login_phone")
        // An empty code is left out of the body entirely rather than sent as an empty string.
        if (code.isNotEmpty()) {
            request.add("code", code)
        }
        // open_id wins over qid: when both ids are set, only the WeChat id is sent; when both are
        // empty, neither field is sent.
        if (weChatOpenId.isNotEmpty()) {
            request.add("open_id", weChatOpenId)
        } else if (qqOpenId.isNotEmpty()) {
            request.add("qid", qqOpenId)
        }
        // Fields go into one JSON body; failures surface as exceptions from await rather than as a
        // null result.
        return request.add("phone", phone)
            .add("kind", kind)
            .add("type", type)
            .add("channel", channel)
            .add("platform","android")
            .add("imei",deviceIMEI)
            .toAwait<LoginData>()
            .await()
    }

    /**
     * 用户键位操作
     */
    suspend fun operateUserButtonKey(
        game_id: Int,
        keyboard:String,
        key_type:Int
    ): StatusBean? {
        // operate is fixed at 1 and the layout name is always "我的自定义"; only the key data and type
        // vary.
        val request = RxHttp.postJson("/api/v1/cloud_pc/app/user_button_key_operate")
            .add("token", Config.token())
            .add("operate", 1)
            .add("game_id",game_id)
            .add("keyboard", keyboard)
            .add("buttonkey_name", "我的自定义")
            .add("key_type", key_type)
            .toAwait<StatusBean>()
            .await()
        return request
    }

    /**
     * 获取存档列表
     */
    suspend fun getArchiveUserOperate(
    ): BaseResult<List<ArchiveUserOperate>>? {
        // operate 3 selects the list query; unlike the token-bearing calls here, no token is added
        // to the body.
        val request = RxHttp.postJson("/api/v1/cloud_pc/archive_user_operate")
            .add("operate", 3)
            .toAwait<BaseResult<List<ArchiveUserOperate>>>()
            .await()
        return request
    }

    /**
     * 用户实名认证
     */
    suspend fun authIdCard(
        operate: Int,
        name: String,
        idCard: String
    ): BaseResult<Any?>? {
        val request = RxHttp.postJson("/api/v1/cloud_pc/app/auth_idcard_req")
            .add("operate", operate)
            .add("name", name)
            .add("idcard", idCard)
            .toAwait<BaseResult<Any?>>()
            .await()
        return request
    }

    /**
     * 自动使用卡
     */
    suspend fun autoUseCard(
        cardId: Int,
    ): BaseResult<String?>? {
        val request =  RxHttp.postJson("/api/v1/cloud_pc/app/auto_use_card")
            .add("card_id", cardId)
            .toAwait<BaseResult<String?>>()
            .await()
        return request
    }

    /**
     * 用户实名认证
     */
    suspend fun realNameAuthentication(
        name: String,
        idCard: String
    ): BaseResult<Any?>? {
        val request = RxHttp.postJson("/api/v1/cloud_pc/app/real_name_authentication")
            .add("name", name)
            .add("idcard", idCard)
            .toAwait<BaseResult<Any?>>()
            .await()
        return request
    }

    /**
     * 埋点注册
     */
    suspend fun trackSignUp(
        userId: String,
        distinctId: String,
    ): BaseResult<String?>? {
        val request = RxHttp.postJson("/api/v1/cloud_cron/buried_track_sign_up")
            .add("user_id", userId)
            .add("distinct_id", distinctId)
            .toAwait<BaseResult<String?>>()
            .await()
        return request
    }

    /**
     * 绑定手机号码
     */
    suspend fun bindPhone(
        kind: Int,
        phone: String,
        code: String,
    ): BaseResult<String?>? {
        val request = RxHttp.postJson("/api/v1/cloud_pc/app/bind_phone")
            .add("kind", kind)
            .add("phone", phone)
            .add("code", code)
            .toAwait<BaseResult<String?>>()
            .await()
        return request
    }

    /**
     * 用户兑换商品
     */
    suspend fun convertCard(
        cardId: Int,
    ): BaseResult<String?>? {
        // Each call redeems exactly one unit: count and operate are fixed at 1.
        val request = RxHttp.postJson("/api/v1/cloud_pc/app/convert_card")
            .add("card_id", cardId)
            .add("count", 1)
            .add("operate", 1)
            .toAwait<BaseResult<String?>>()
            .await()
        return request
    }


    /**
     * 用户注销/注销取消 /注销申请
     */
    suspend fun cancelAccountDeletion(): BaseResult<String?>? {
        // Withdraws a pending deletion; the token goes in the body explicitly.
        val request = RxHttp.postJson("/api/v1/cloud_pc/app/cancellation_cancel")
            .add("token", Config.token())
            .toAwait<BaseResult<String?>>()
            .await()
        return request
    }

    /**
     * 用户注销/注销取消 /注销申请
     */
    suspend fun submitAccountDeletion(): BaseResult<String?>? {
        // Files the deletion request for the current token's account.
        val request = RxHttp.postJson("/api/v1/cloud_pc/app/cancellation_submit")
            .add("token", Config.token())
            .toAwait<BaseResult<String?>>()
            .await()
        return request
    }

    /**
     * 用户注销/注销取消 /申请检索
     */
    suspend fun retrieveAccountDeletion(): BaseResult<String?>? {
        // Queries the deletion state for the current token's account.
        val request = RxHttp.postJson("/api/v1/cloud_pc/app/cancellation_retrieve")
            .add("token", Config.token())
            .toAwait<BaseResult<String?>>()
            .await()
        return request
    }

    /**
     * 完善资料
     */
    suspend fun updateUserInfo(
        headImage:String,
        nickName:String
    ): BaseResult<Any?>? {
        val request = RxHttp.postJson("/api/v1/cloud_pc/app/user_info_update")
            .add("head_img", headImage)
            .add("nick_name", nickName)
            .toAwait<BaseResult<Any?>>()
            .await()
        return request
    }


    /**
     * 完善资料
     */
    suspend fun updateUserInfoV2(
        headImage:String,
        nickName:String
    ): BaseResult<Any?>? {
        // Hits the same endpoint with the same body as updateUserInfo.
        val request = RxHttp.postJson("/api/v1/cloud_pc/app/user_info_update")
            .add("head_img", headImage)
            .add("nick_name", nickName)
            .toAwait<BaseResult<Any?>>()
            .await()
        return request
    }

    /**
     * 验证码检测
     */
    suspend fun checkSmsCode(
        code:String
    ): BaseResult<Any?>? {
        val request = RxHttp.postJson("/api/v1/cloud_pc/check_sms_code")
            .add("code", code)
            .toAwait<BaseResult<Any?>>()
            .await()
        return request
    }

    /**
     * 验证码检测
     */
    suspend fun checkSmsCodeV2(
        phone:String,
        code:String,
    ): BaseResult<Any?>? {
        val request = RxHttp.postJson("/api/v1/cloud_pc/check_sms_code_v2")
            .add("phone", phone)
            .add("code", code)
            .toAwait<BaseResult<Any?>>()
            .await()
        return request
    }

    /**
     * 用户认证
     */
    suspend fun submitUserAuth(
    ): BaseResult<Any?>? {
        // Sent as a form post with no fields, unlike the JSON posts elsewhere in this class.
        val request = RxHttp.postForm("/api/v1/cloud_pc/user_auth")
            .toAwait<BaseResult<Any?>>()
            .await()
        return request
    }

    /**
     * 获取连接账号
     */
    suspend fun getConnectAuth(
        operate: Int,
        cloudGameId: Int,
    ): BaseResult<ConnectAuth?>? {
        // The config_id field takes the value of the operate parameter.
        val request = RxHttp.postJson("/api/v1/cloud_pc/app/connect_auth")
            .add("config_id", operate)
            .add("game_id", cloudGameId)
            .toAwait<BaseResult<ConnectAuth?>>()
            .await()
        return request
    }

    /**
     * 每日打卡
     */
    suspend fun clockIn(
    ): BaseResult<Any?>? {
        val request = RxHttp.postJson("/api/v1/cloud_pc/app/clock_in")
            .toAwait<BaseResult<Any?>>()
            .await()
        return request
    }

    /**
     *
     * openId登录
     */
    suspend fun loginWithOpenId(
        kind: Int,
        type: Int,
        channel: String,
        weChatOpenId: String,
        qqOpenId: String
    ): LoginData? {
        val deviceIMEI = AnalyticsHelper.OAID
        // Same endpoint as loginByPhone, but without phone or code, so the server has only the
        // open id to identify the user.
        val request =
            RxHttp.postJson("/api/v1/cloud_pc/app/login_phone")
        if (weChatOpenId.isNotEmpty()) {
            request.add("open_id", weChatOpenId)
        } else if (qqOpenId.isNotEmpty()) {
            request.add("qid", qqOpenId)
        }
        return request.add("kind", kind)
            .add("type", type)
            .add("channel", channel)
            .add("platform","android")
            .add("imei",deviceIMEI)
            .toAwait<LoginData>()
            .await()
    }

    /**
     *
     * 实例模式
     */
    companion object {
        /**
         * SYNCHRONIZED lazy creates exactly one instance even when first touched from several
         * threads at once.
         */
        val instance: HttpRequestManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpRequestManger() }
    }
}
