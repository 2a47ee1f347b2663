/*
 * Holds the welfare pages' LiveData and fills it from HttpRequestManger in viewModelScope. Every
 * request is wrapped in runCatching, so a thrown error leaves the LiveData's old value in place.
 * The task list merges two requests: the task config and the user's progress. finishTask and
 * receiveTaskAward pass the view model itself to taskCenterFinish and taskCenterAward.
 */
package com.dravovel.mobileirdc.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.ShopItem
import com.dravovel.mobileirdc.data.model.bean.TaskItem
import com.dravovel.mobileirdc.data.model.bean.WelfareSignDay
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/** The welfare centre's pages: the month's sign-in days, the points mall, and the tasks, finished and their awards taken. */
class WelfareViewModel : BaseViewModel() {

    val taskCenterAwardResult = MutableLiveData<Boolean>()
    val taskCenterFinishTaskId = MutableLiveData<Int?>()
    val taskCenterFinishResult = MutableLiveData<BaseResult<Any>>()
    val signDays = MutableLiveData<List<WelfareSignDay>>()
    val shopItems = MutableLiveData<List<ShopItem>>()
    val tasks = MutableLiveData<List<TaskItem>>()

    fun loadSignDays() {
        // A null response sets signDays to null, instead of leaving it unchanged.
        viewModelScope.launch { runCatching { signDays.value = HttpRequestManger.getInstance().getClockConfig()?.data } }
    }

    fun loadShopItems() {
        viewModelScope.launch { runCatching { shopItems.value = HttpRequestManger.getInstance().getIntegralShopList(1, 100000).data.data } }
    }

    /** The served tasks, each with the user's progress on it. */
    fun loadTasks() {
        viewModelScope.launch {
            runCatching {
                // Progress is fetched first. If it throws, the config is never requested and tasks
                // keeps its old value.
                val progresses = HttpRequestManger.getInstance().getTaskProgressList().data
                // onEach changes each configured task in place, copying num and status from the
                // progress entry with the same id. A task without an entry keeps the config's
                // values. For example, task 3 with progress {id 3, num 2, status 1} gets num 2 and
                // status 1, so the task centre then offers its award.
                tasks.value = HttpRequestManger.getInstance().getTaskCenterConfig().data.onEach { task ->
                    progresses.firstOrNull { it.id == task.id }?.let {
                        task.num = it.num
                        task.status = it.status
                    }
                }
            }
        }
    }

    fun finishTask(taskId: Int?) {
        // Anything taskCenterFinish throws is swallowed by runCatching.
        viewModelScope.launch { runCatching { taskCenterFinish(taskId, this@WelfareViewModel) } }
    }

    fun receiveTaskAward(taskId: Int?) {
        viewModelScope.launch { runCatching { taskCenterAward(taskId, this@WelfareViewModel) } }
    }
}
