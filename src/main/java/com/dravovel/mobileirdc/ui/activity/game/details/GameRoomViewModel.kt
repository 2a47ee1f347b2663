/*
 * Fetches one page of gang-up rooms over HTTP and sets the response's data on a LiveData for
 * observers to read; if the request fails, null is set instead.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.model.bean.DiscoveryGangUpBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class GameRoomViewModel: BaseViewModel() {

    val discoveryGangUpRoomLiveData: MutableLiveData<DiscoveryGangUpBean?> = MutableLiveData()

    fun getDiscoveryGangUpRoomList(page_index: Int, page_size: Int){
        rxLifeScope.launch(
            {
                discoveryGangUpRoomLiveData.value =
                    HttpRequestManger.instance().discoveryGangUpRoom(page_index, page_size).data
            },
            {
                // Observers see null after a failed request, and also after a successful response
                // whose data is null.
                discoveryGangUpRoomLiveData.value = null
            }
        )
    }
}
