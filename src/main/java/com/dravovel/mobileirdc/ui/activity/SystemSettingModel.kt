package com.dravovel.mobileirdc.ui.activity

import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

/**
 * Settings screens' view model. cancelAccount looks up the account's deletion request:
 * cancelAccountEvent gets true when one is already submitted (code 0), false when there is none,
 * and null when the request fails.
 */
class SystemSettingModel : BaseViewModel() {
    val cancelAccountEvent = SingleLiveEvent<Boolean?>()

    fun cancelAccount() {
        rxLifeScope.launch({
            cancelAccountEvent.value =
                HttpRequestManger.getInstance().retrieveAccountDeletion()?.let { it.code == 0 }
        }, { cancelAccountEvent.value = null })
    }
}
