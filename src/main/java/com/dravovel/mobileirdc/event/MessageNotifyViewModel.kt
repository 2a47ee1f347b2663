/*
 * Fetches a game evaluation detail and a message notification list, and publishes each through its
 * own LiveData. Each load runs in rxLifeScope. The two loads share no state, so callers observe a
 * getter's LiveData and then call the matching load method.
 */
package com.dravovel.mobileirdc.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.data.model.bean.MessageNotifyBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.repository.GameCommentRepository

class MessageNotifyViewModel : BaseViewModel() {
    /**
     * Built lazily, so the repository is created only on the first loadGameEvaluateDetail call.
     */
    private val gameCommentRepository by lazy { GameCommentRepository.createInstance() }

    private val gameEvaluateLiveData = MutableLiveData<GameEvaluateBean>()
    fun getGameEvaluateLiveData(): LiveData<GameEvaluateBean> = gameEvaluateLiveData
    fun loadGameEvaluateDetail(id: Int) {
        rxLifeScope.launch {
            // A failed request posts null instead of propagating the error
            gameEvaluateLiveData.value = kotlin.runCatching {
                gameCommentRepository.getGameEvaluateDetail(id).data
            }.getOrNull()
        }
    }

    private val messageNotifyListLiveData = MutableLiveData<List<MessageNotifyBean>>()
    fun getMessageNotifyListLiveData() = messageNotifyListLiveData
    fun loadMessageNotifyListData() {
        rxLifeScope.launch {
            // This load has no runCatching, so a failed request does not post null the way the
            // evaluation load does.
            messageNotifyListLiveData.value =
                HttpRequestManger.getInstance().getMessageNotifyList().data
        }
    }
}
