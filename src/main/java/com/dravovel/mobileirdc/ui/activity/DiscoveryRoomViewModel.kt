/*
 * Runs two HTTP requests inside rxLifeScope and posts each response's data to its own LiveData for
 * observers. When a request throws, that LiveData is set to null instead.
 */
package com.dravovel.mobileirdc.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.model.bean.CollectRoomBean
import com.dravovel.mobileirdc.data.model.bean.DiscoveryGangUpBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class DiscoveryRoomViewModel : BaseViewModel() {

    val roomCollect = MutableLiveData<List<CollectRoomBean>>()

    val gangUp = MutableLiveData<DiscoveryGangUpBean>()

    fun getRoomCollectList() {
        // The second lambda handles errors thrown by the first, so a failed request ends in that
        // error branch.
        rxLifeScope.launch(
            {
                val result = HttpRequestManger.getInstance().collectRooms()
                roomCollect.setValue(result.data)
            },
            {
                // Observers therefore get null, not an empty list, when loading collected rooms
                // fails.
                roomCollect.setValue(null)
            }
        )
    }

    fun getDiscoveryRecentVisitRoom(roomId: Int) {
        rxLifeScope.launch(
            {
                val result = HttpRequestManger.getInstance().operateChatRoom(roomId)
                gangUp.setValue(result.data)
            },
            {
                gangUp.setValue(null)
            }
        )
    }
}
