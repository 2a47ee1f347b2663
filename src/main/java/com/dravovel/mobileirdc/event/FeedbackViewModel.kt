/*
 * Sends feedback and uploads feedback images through HttpRequestManger inside rxLifeScope, posting
 * each outcome to an UnPeekLiveData for observers. In each launch call, the second lambda runs
 * when the first throws and writes the failure value.
 */
package com.dravovel.mobileirdc.event

import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.UploadData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import java.io.File

class FeedbackViewModel : BaseViewModel(){

    // Result code of the feedback upload; 999 when the request failed
    val uploadFeedbackResultLiveData = UnPeekLiveData<Int>()

    /**
     * Text, URLs and kind are forwarded unchanged; an empty URL list is sent as a new empty list.
     */
    fun uploadFeedback(text: String, feedbackImageUrl: ArrayList<String>, kind: Int) {
        rxLifeScope.launch({
            var result: BaseResult<*>
            if(feedbackImageUrl.isEmpty()){
                result = HttpRequestManger.instance.uploadFeedback(text, arrayListOf(), kind)
            }else{
                result = HttpRequestManger.instance.uploadFeedback(text, feedbackImageUrl, kind)
            }
            // Whatever code the server returns is published as is, so observers must tell success
            // codes from error codes themselves.
            uploadFeedbackResultLiveData.value = result.code
        }, {
            uploadFeedbackResultLiveData.value = 999
        })

    }

    // Uploaded image data; null when the upload failed
    val uploadFeedbackImageResultLiveData = UnPeekLiveData<UploadData?>()

    fun uploadFeedbackImage(path:String ) {
        rxLifeScope.launch({
            // Only the response's data is kept, so a response with null data looks the same to
            // observers as a failed upload.
            uploadFeedbackImageResultLiveData.value = HttpRequestManger.instance.uploadFeedbackImage(File(path)).data
        }, {
            uploadFeedbackImageResultLiveData.value = null
        })
    }
}
