/*
 * Runs the feedback screen's image upload and feedback submission and publishes each outcome
 * through a bus LiveData that observers get from the two getters. Each public method passes its
 * request to the private launch helper, which runs it on the IO dispatcher, catches any throwable
 * and then, on the main thread, posts a value whether or not the call succeeded.
 */
package com.dravovel.mobileirdc.bridge.request

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.common.utils.BusMutableLiveData
import com.dravovel.mobileirdc.data.bean.BaseResult
import com.dravovel.mobileirdc.data.bean.UploadData
import com.dravovel.mobileirdc.data.request.HttpRequestManger as ApiService
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackRequestViewModel : ViewModel() {
    private val resultCode = BusMutableLiveData<Int>()
    private val imageUrl = BusMutableLiveData<String>()

    fun uploadImage(file: File) {
        // Starts empty, so a failed call or a non-zero result code posts an empty string.
        var feedbackImageUrlPath = ""
        launch({
            val result = ApiService.instance.uploadImage(file)
            if (result.code == 0) {
                val data: UploadData? = result.data as UploadData?
                feedbackImageUrlPath = data?.fileUrl.toString()
            }
        }, {
            it.printStackTrace()
        }, {
            imageUrl.value = feedbackImageUrlPath
        })
    }

    fun getImageUrl(): BusMutableLiveData<String> = imageUrl

    fun getResultCode(): BusMutableLiveData<Int> = resultCode

    fun submitFeedback(feedbackStr: String, feedbackImageUrl: String) {
        // Stays -1 unless the call returns normally with the success message.
        var code = -1
        launch({
            var result: BaseResult<*> = if (!TextUtils.isEmpty(feedbackImageUrl)) {
                ApiService.instance.submitFeedback(feedbackStr, feedbackImageUrl)
            } else {
                ApiService.instance.submitFeedback(feedbackStr, "")
            }
            // The result is judged only by an exact match of msg to "Success"; the numeric code is
            // ignored.
            code = if (result.msg == "Success") 1 else -1
        }, {
            it.printStackTrace()
            code = -1
        }, {
            resultCode.value = code
        })
    }

    /**
     * 在主线程启动协程
     * @param block 协程代码块
     */
    private fun launchUI(block: suspend CoroutineScope.() -> Unit) {
        // Tied to viewModelScope, so the coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            block()
        }
    }

    /**
     * 在IO线程执行代码块，出错时回调错误，最后回调完成
     * @param block 协程代码块
     * @param error 错误回调
     * @param complete 完成回调
     */
    private fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(Throwable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        launchUI {
            try {
                // Only the block moves to the IO dispatcher, so error and complete run on the main
                // thread and may set LiveData values directly.
                withContext(Dispatchers.IO) {
                    block()
                }
            } catch (e: Throwable) {
                error(e)
            } finally {
                // Runs after success or error alike, so observers receive exactly one value per
                // call.
                complete()
            }
        }
    }
}
