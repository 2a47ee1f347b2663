/*
 * Runs three login flows (token check, verification-code request and login), each in an
 * rxLifeScope launch that calls LoginRepository, starts a logging call and then publishes the
 * result to a UnPeekLiveData. When the repository call throws, the error block logs the code -2
 * through an Int overload and posts false or null instead. Each logging helper starts its own
 * launch in rxLifeScope.
 */
package com.dravovel.mobileirdc.bridge.state

import android.app.Application
import androidx.lifecycle.rxLifeScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dravovel.mobileirdc.data.bean.BaseResult
import com.dravovel.mobileirdc.data.bean.LoginData
import com.dravovel.mobileirdc.datasource.LocalLoginDataSource
import com.dravovel.mobileirdc.datasource.RemoteLoginDataSource
import com.dravovel.mobileirdc.repository.LoginRepository
import com.rxjava.rxlife.ScopeViewModel

class LoginViewModel(application: Application) : ScopeViewModel(application) {

    /**
     * The repository and both data sources are built on first access by whichever flow runs first.
     */
    private val loginRepositoryDelegate = lazy { LoginRepository(RemoteLoginDataSource(), LocalLoginDataSource()) }

    private val loginRepository by loginRepositoryDelegate

    val loginLiveData = UnPeekLiveData<BaseResult<LoginData>>()
    val tokenLiveData = UnPeekLiveData<Boolean>()
    val verificationLiveData = UnPeekLiveData<BaseResult<Any>>()

    fun checkToken() {
        rxLifeScope.launch({
            val ret = loginRepository.checkToken()
            sendTokenLog(ret)
            // The token counts as valid only when msg equals "OK" exactly; any other msg posts
            // false.
            tokenLiveData.value = ret.msg == "OK"
        }, {
            it.printStackTrace()
            // The Int overload is chosen here because no result object exists when checkToken
            // throws.
            sendTokenLog(-2)
            tokenLiveData.value = false
        })
    }

    fun login(phone: String, code: String) {
        rxLifeScope.launch({
            val ret = loginRepository.login(phone, code)
            sendLoginLog(ret, phone)
            loginLiveData.value = ret
        }, {
            it.printStackTrace()
            sendLoginLog(-2, phone)
            // Observers of loginLiveData receive null on failure, so they must handle a null
            // value.
            loginLiveData.value = null
        })
    }

    /**
     * The Int overload is reached only from the error path of requestVerificationCode.
     */
    private fun sendVerificationCode(smsCode: Int, phone: String) {
        rxLifeScope.launch {
            loginRepository.sendSmsCode(smsCode, phone)
        }
    }

    fun requestVerificationCode(phone: String) {
        rxLifeScope.launch({
            val ret = loginRepository.requestVerificationCode(phone)
            sendVerificationCode(ret, phone)
            verificationLiveData.value = ret
        }, {
            it.printStackTrace()
            sendVerificationCode(-2, phone)
            verificationLiveData.value = null
        })
    }

    private fun sendLoginLog(loginResult: BaseResult<LoginData>, phone: String) {
        rxLifeScope.launch {
            loginRepository.sendLoginLog(loginResult, phone)
        }
    }

    private fun sendLoginLog(loginCode: Int, phone: String) {
        rxLifeScope.launch {
            loginRepository.sendLoginLogCode(loginCode, phone)
        }
    }

    private fun sendTokenLog(checkTokenResult: BaseResult<Any>) {
        rxLifeScope.launch {
            loginRepository.sendTokenLog(checkTokenResult)
        }
    }

    private fun sendTokenLog(checkTokenCode: Int) {
        rxLifeScope.launch {
            loginRepository.sendTokenLogCode(checkTokenCode)
        }
    }

    private fun sendVerificationCode(verificationCodeResult: BaseResult<Any>, phone: String) {
        rxLifeScope.launch {
            loginRepository.sendVerificationCode(verificationCodeResult, phone)
        }
    }
}
