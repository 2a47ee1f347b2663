/*
 * Runs a verification-code screen: getSmsCode asks SmsRepositoryImpl for a code and then counts
 * down from 60 to 0, one step per second. checkVerificationCode sends the entered code to be
 * checked. Results reach the UI only through the three LiveData fields, which are set on
 * rxLifeScope coroutines. The repository is built once, on first use, from the request manager
 * singleton and the database's user DAO.
 */
package com.dravovel.mobileirdc.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.dao.UserInfoDao
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.repository.SmsRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class TeenagersVerificationCodeViewModel : BaseViewModel() {

    /**
     * Lazy, so the request manager and the database are first fetched when a request is made, not
     * when the view model is created.
     */
    private val teenagersVerificationCodeRepository: SmsRepositoryImpl by lazy {
        SmsRepositoryImpl(httpRequestManger, appDao)
    }

    private val httpRequestManger: HttpRequestManger
        get() = HttpRequestManger.getInstance()

    private val appDao: UserInfoDao
        get() = AppDatabase.getInstance().userInfoDao()

    // 倒计时
    var countdownLiveData: MutableLiveData<Int> = MutableLiveData()

    // 开始发送验证码
    var sendingStatusLiveData: MutableLiveData<Int> = MutableLiveData()

    // 验证码校验结果
    var verifyResultLiveData: MutableLiveData<Int> = MutableLiveData()

    fun checkVerificationCode(code: String) {
        rxLifeScope.launch({
            // Posts the response's code field unchanged.
            verifyResultLiveData.value = teenagersVerificationCodeRepository.checkCode(code).code
        }, {
            // 请求异常时置为 -3
            verifyResultLiveData.value = -3
        })
    }

    fun getSmsCode() {
        rxLifeScope.launch {
            return@launch flow {
                // Emits 61 values, from 60 down to 0, with a one-second delay after each one, so
                // the countdown lasts about 61 seconds.
                for (time in 60 downTo 0) {
                    // 将当前时间发射出去
                    emit(time)
                    // 延迟1秒
                    delay(1000)
                }
            // 指定发射值所在携程
            }.flowOn(Dispatchers.IO)
                .onStart {
                    sendingStatusLiveData.value = 1
                    // onStart runs before the first emit, so the countdown starts only after
                    // getCodeV2 returns. If it throws, catch sets status 2 and no countdown
                    // value is posted.
                    val smsCode = teenagersVerificationCodeRepository.getCodeV2()
                    LogUtils.d("smsCode: $smsCode")
                }
                .onCompletion { sendingStatusLiveData.value = 2 }
                .catch {
                    // onCompletion also runs on failure, so it has already posted 2 here. This
                    // handler stops the exception from reaching the launching coroutine.
                    sendingStatusLiveData.value = 2
                }
                .collect { time ->
                    countdownLiveData.value = time
                }
        }
    }


}
