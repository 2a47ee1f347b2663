/*
 * Backs a wallet screen. It loads the red-package balance, the withdrawal records and the
 * selectable withdrawal amounts, sends SMS verification codes and submits withdrawals. Results
 * reach the UI through LiveData fields for state and SingleLiveEvent fields for one-shot signals.
 * Every request runs in rxLifeScope, so it is bound to the view model's lifetime. After a
 * withdrawal that returns code 0, the amount list and the record list are reloaded. The phone
 * field must be set, for example by loadPhoneFromUserInfo, before sendVerificationCode reads it.
 */
package com.dravovel.mobileirdc.ui.activity.wallet.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.EncodeUtils
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import java.nio.charset.StandardCharsets
import wechat.CoinResponse.CoinAccount
import wechat.FundRecordResponse.FundRecordPage.FundRecord
import wechat.WeChatUserInfo
import wechat.WithdrawalAmount

class MyWalletViewModel : BaseViewModel() {
    /**
     * The list is observable, so a bound adapter sees the clear-and-refill done in
     * loadWithdrawalAmounts.
     */
    var withdrawalAmounts = ObservableArrayList<WithdrawalAmount>() // 提现金额列表
    var withdrawalAmountsLoaded = SingleLiveEvent<Boolean>() // 提现金额加载完成
    var withdrawalSuccess = SingleLiveEvent<Boolean>() // 提现成功
    var toastMessage= SingleLiveEvent<String>()
    var phone = MutableLiveData<String>()
    /**
     * Holds the code returned by sendSmsV2, or 999 when that request throws.
     */
    var verificationCodeResult = SingleLiveEvent<Int>() // 验证码获取结果

    val weChatAccessTokenEvent = SingleLiveEvent<WeChatUserInfo>();
    var withdrawalRecords = MutableLiveData<List<FundRecord>>()
    var redPackage = MutableLiveData<CoinAccount>()

    /**
     * Returns the same object as phone, not a read-only copy.
     */
    val phoneLiveData: MutableLiveData<String>
        get() = phone

    val redPackageLiveData: MutableLiveData<CoinAccount>
        get() = redPackage

    private fun getWeChatUserInfo(access_token: String, openid: String) {
        rxLifeScope.launch({
            val userInfo = weChatUserInfoRequest(access_token, openid, this@MyWalletViewModel)
            if (userInfo != null) {
                LogUtils.w("WeChat User Info: $userInfo")
            } else {
                LogUtils.w("Failed to get WeChat user info")
            }
        })
    }

    /**
     * Only a code-0 response triggers refreshes; a null response or any other code posts nothing
     * to observers.
     */
    fun cashWithdrawalInitiated(channel: String, openid: String, code: String, amount: Double) {
        rxLifeScope.launch({
            val response = cashWithdrawalRequest(channel, openid, code, amount, this@MyWalletViewModel)
            if (response != null) {

                LogUtils.w("cashWithdrawalInitiated Response:${response}")
                if (response.code == 0){
                    LogUtils.w("response.update ${System.currentTimeMillis()}")

                    // Passing false leaves 30 as the only amount, with no 1-unit option.
                    loadWithdrawalAmounts(false)
                    loadWithdrawalRecordList(1, 50)
                }
            }
        })
    }

    fun loadPhoneFromUserInfo(){
        // Reads the parcel cached under user_info_data; if nothing is cached, phone keeps its
        // current value.
        val userInfoData = CacheDoubleStaticUtils.getParcelable("user_info_data", ParcelableCreators.userInfoCreator)

        userInfoData?.let {
            setPhone(it.phone)
        }
    }

    fun loadUserRedPackage(){
        rxLifeScope.launch(
            {
                val userID = Config.getUserId()
                val response = HttpRequestManger.getInstance().getUserRedPackage(userID)

                // A non-zero code is only logged, and redPackage keeps its previous value.
                if (response.code == 0) {
                    updateRedPackage(response.data!!)
                }else{
                    LogUtils.w("获取红包余额失败!")
                }
            }
        )
    }

    fun requestWeChatAccessToken(appid: String,secret: String, code: String) {
        rxLifeScope.launch({
            val accessToken = getWeChatAccessTokenRequest(appid, secret, code, this@MyWalletViewModel)
            if (accessToken != null) {
                // A null result is only logged, so observers of this event hear only about
                // successes.
                weChatAccessTokenEvent.postValue(accessToken);
                LogUtils.w("WeChat access token received")
            } else {
                LogUtils.w("Failed to get WeChat access token")
            }
        })
    }

    /**
     * With addOne true the list becomes [1, 30], and with false it becomes [30]. Clearing first
     * stops repeated calls from stacking up duplicate entries.
     */
    fun loadWithdrawalAmounts(addOne:Boolean){
        rxLifeScope.launch {
            withdrawalAmounts.clear()
            if (addOne){
                withdrawalAmounts.add(WithdrawalAmount("1", 1))
            }
            withdrawalAmounts.add(WithdrawalAmount("30", 30))
            withdrawalAmountsLoaded.postValue(true)
        }
    }

    fun sendVerificationCode() {
        rxLifeScope.launch({
            val phoneValue = phone.value.toString()
            // The timestamp is in seconds, not milliseconds.
            val timestamp = System.currentTimeMillis() / 1000
            val params = sortedMapOf<String, Any>()
            params["phone"] = phoneValue
            params["template_kind"] = 0
            params["type"] = 1
            params["platform"] = "android"
            params["kind"] = 7
            params["timestamp"] = timestamp
            val publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjs9W0qLWft3ZaaD1EoO0cczcfiRo5qOpNZgy265h1Sf2/u35u3Mh/D/sNj/0mS5nvY+/PRmmhOTxrPKhUKP8l9Ym4rB78Cod0M01nv8QXRnQTeZc7F6ApmVkFOi8IjxdhiVlbjyGoVO/qWAv3QmtXMTizfoBqMI3dHFmMzfI3BIxLoUDaxRqXpcSxrJAnaG4rzmfzhqpbGJX0dliNNJg4NKvDiTMn+YTsjmHkymFDBFPTZchToLcL7k9OQSnhlfNBgR/RYmllOdQAuo039oWCQqEa6Q29erSQ06LUE71P93XWkK829p0Be/WkX+6OZSpIfOu6YoJ+RCG8Y5UcDfYywIDAQAB"
            val pubKeyBytes = publicKey.toByteArray()
            // The key text is Base64-decoded into raw bytes, which are then handed to the RSA
            // encryption.
            val pubKey = EncodeUtils.base64Decode(pubKeyBytes)
            val paramsStr = params.entries.joinToString("&") { "${it.key}=${it.value}" }
            // The query string is built from the key-sorted map, so it always reads kind, phone,
            // platform, template_kind, timestamp, type, e.g.
            // "kind=7&phone=...&platform=android&template_kind=0&timestamp=...&type=1".
            val encryptedData = EncryptUtils.encryptRSA(paramsStr.toByteArray(StandardCharsets.UTF_8), pubKey, 1024, "RSA/None/PKCS1Padding")
            //sign
            val base64Encrypted = EncodeUtils.base64Encode2String(encryptedData)
            // sign is added after encryption, so it is not part of the encrypted string. It is
            // still sent in the JSON alongside every other parameter.
            params["sign"] = base64Encrypted
            val json = GsonUtils.toJson(params)
            val response = HttpRequestManger.getInstance().sendSmsV2(json)
            // An exception anywhere in this block goes to the error lambda, which posts 999 so the
            // UI can tell a failure apart from a server code.
            verificationCodeResult.postValue(response.code) // 发送验证码完成
        }, { verificationCodeResult.postValue(999)})
    }

    fun loadWithdrawalRecordList(
        page: Int,
        pageSize: Int
    ) {
        rxLifeScope.launch({
            // The request is keyed only by the stored user id.
            val response = HttpRequestManger.getInstance().getUserWithdrawDetail(Config.getUserId())

            LogUtils.w("userRedPackageDetail", response.toString())

            if (response.code == 0) {
                // If data is null, withdrawalRecords becomes null. Assigning value rather than
                // calling postValue needs the main thread.
                withdrawalRecords.value = response.data?.list
            } else {
                LogUtils.w("获取提现记录失败！")
            }
        })
    }

    /**
     * Assigns value directly, so callers must be on the main thread.
     */
    fun setPhone(phone: String){
        this.phone.value = phone
    }

    /**
     * Used by loadUserRedPackage on success; it also needs the main thread.
     */
    fun updateRedPackage(redPackage: CoinAccount){
        this.redPackage.value = redPackage
    }
}
