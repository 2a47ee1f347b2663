/*
 * Sends a nickname change to the API and posts the resulting response code to codeLiveData.
 * changeName hands its work to the private launch helper. That helper runs the request on the IO
 * dispatcher inside a Main-dispatched viewModelScope coroutine, passes any Throwable to the error
 * lambda and then runs the complete lambda from finally. Observers get the response body's code on
 * success, or -8 when anything is thrown.
 */
package com.dravovel.mobileirdc.bridge.request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.common.utils.BusMutableLiveData
import com.dravovel.mobileirdc.data.request.HttpRequestManger as ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetNameRequestViewModel : ViewModel() {
    /***
     * codeLiveData的响应码
     * -8：网络错误
     * */
    val codeLiveData = BusMutableLiveData<Int>()

    /**
     *修改用户名
     * @param name 昵称
     */
    fun changeName(name: String) {
        // All three lambdas capture this variable, so complete can publish whatever block or error
        // last stored.
        var code = 0;
        launch(
            {
                val body = ApiService.instance.changeName(name, "")
                code = body.code
            }, {
                it.printStackTrace()
                code = -8
            }, {
                // This runs on Main from the finally block, so setting value directly is allowed.
                codeLiveData.value = code
            }

        )
    }

    private fun launchUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { block() }
    }

    private fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(Throwable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        launchUI {
            try {
                // Only block leaves the Main thread; error and complete run on Main after
                // withContext returns or throws.
                withContext(Dispatchers.IO) { block() }
            } catch (e: Throwable) {
                error(e)
            } finally {
                complete()
            }
        }
    }
}
