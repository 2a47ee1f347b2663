package com.dravovel.mobileirdc.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

/**
 * The personal information page's view model: changes the avatar and reports the server's code
 * (0 when it took), or -1 when the request failed.
 */
class UserViewModel : BaseViewModel() {

    private val headerPhotoEvent = SingleLiveEvent<Int>()

    fun getHeaderPhotoEvent(): LiveData<Int> = headerPhotoEvent

    fun setHeaderPhoto(photo: String, nickName: String) {
        rxLifeScope.launch({
            headerPhotoEvent.value = HttpRequestManger.getInstance().updateUserInfo(photo, nickName)?.code ?: -1
        }, {
            headerPhotoEvent.value = -1
        })
    }
}
