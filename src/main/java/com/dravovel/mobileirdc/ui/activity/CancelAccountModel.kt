/*
 * View model that submits or cancels an account deletion request on rxLifeScope. Each call reports
 * its outcome as a Boolean on its own SingleLiveEvent.
 */
package com.dravovel.mobileirdc.ui.activity

import androidx.lifecycle.rxLifeScope

import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class CancelAccountModel: BaseViewModel() {
    val submitResult = SingleLiveEvent<Boolean>()
    val cancelResult = SingleLiveEvent<Boolean>()

    fun cancellationCancel(){
        rxLifeScope.launch {
            // The safe call makes a null response compare unequal to 0, so both a null response
            // and a non-zero code post false.
            if(HttpRequestManger.getInstance().cancelAccountDeletion()?.code==0){
                cancelResult.value = true
            }else{
                cancelResult.value = false
            }
        }
    }

    fun cancellationSubmit(){
        rxLifeScope.launch {
            // The same rule applies here: only a response code of exactly 0 posts true to
            // submitResult.
            if(HttpRequestManger.getInstance().submitAccountDeletion()?.code==0){
                submitResult.value = true
            }else{
                submitResult.value = false
            }
        }
    }
}
