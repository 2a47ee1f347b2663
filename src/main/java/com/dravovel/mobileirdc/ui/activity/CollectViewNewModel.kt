/*
 * Lets a collections screen load and remove the user's collected games and rooms by calling
 * HttpRequestManger inside rxLifeScope and posting each outcome to LiveData for observers. Each
 * method passes two lambdas to launch: the first runs the request, and the second runs when the
 * request throws and writes a fallback value.
 */
package com.dravovel.mobileirdc.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.CollectRoomBean
import com.dravovel.mobileirdc.data.model.bean.MyCollectBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class CollectViewNewModel : BaseViewModel() {

    val gameCollectCode = MutableLiveData<Int>()

    val gameCollectList = MutableLiveData<List<MyCollectBean>>()

    /**
     * Holds the server's response code after a game delete, or 999 when the request throws.
     */
    val deleteGameCollectCode = MutableLiveData<Int>()

    val roomCollectList = MutableLiveData<List<CollectRoomBean>>()

    val cancelCollectResult = MutableLiveData<BaseResult<Any>>()

    /** The tab shown on the collections screen (CollectGameAndRoomActivity.TAB_GAME or TAB_ROOM). */
    val tabLiveData = MutableLiveData<Int>()

    /**
     * 取消收藏云机房
     */
    fun cancelCollectRoom(collectRoomBean: CollectRoomBean) {
        rxLifeScope.launch({
            cancelCollectResult.value =
                HttpRequestManger.getInstance().collectRoom(collectRoomBean.roomId.toInt(), true)
        }, {
            // A null result tells observers that the cancel request failed.
            cancelCollectResult.value = null
        })
    }

    fun getGameCollectDelete(gameId: Int) {
        rxLifeScope.launch({
            val baseResult: BaseResultV2<Any> =
                HttpRequestManger.getInstance().deleteGameCollect(gameId)
            deleteGameCollectCode.value = baseResult.code
        }, {
            deleteGameCollectCode.value = 999
        })
    }

    fun getGameCollectList() {
        // Reads the user id from the local database on the calling thread, before the coroutine
        // starts.
        val userId = AppDatabase.instance.userDao().getUserInfo().userId
        rxLifeScope.launch({
            val baseResult: BaseResultV2<List<MyCollectBean>> =
                HttpRequestManger.getInstance().getGameCollectList(userId)
            gameCollectList.value = baseResult.data
        }, {
            // On failure, observers receive an empty list rather than keeping the previous value.
            gameCollectList.value = ArrayList()
        })
    }


    fun getRoomCollectList() {
        rxLifeScope.launch({
            // If getCollectRooms returns null, the !! throws and the failure lambda posts an empty
            // list.
            roomCollectList.value = HttpRequestManger.getInstance().getCollectRooms()!!.data
        }, {
            roomCollectList.value = ArrayList()
        })
    }


}
