package com.dravovel.mobileirdc.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/** The welfare centre's tasks: finishing one and taking its award. */
class WelfareViewModel : BaseViewModel() {

    val taskCenterAwardResult = MutableLiveData<Boolean>()
    val taskCenterFinishTaskId = MutableLiveData<Int?>()
    val taskCenterFinishResult = MutableLiveData<BaseResult<Any>>()

    fun finishTask(taskId: Int?) {
        viewModelScope.launch { runCatching { taskCenterFinish(taskId, this@WelfareViewModel) } }
    }

    fun receiveTaskAward(taskId: Int?) {
        viewModelScope.launch { runCatching { taskCenterAward(taskId, this@WelfareViewModel) } }
    }
}
