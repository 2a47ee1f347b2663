/*
 * Holds the often-played games list as LiveData and fills it from one paged network request
 * launched in the view model's rxLifeScope.
 */
package com.dravovel.mobileirdc.ui.activity.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.model.bean.GameOftenPlayListData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class GameOftenPlayViewModel : BaseViewModel(){

    var oftenPlayList = MutableLiveData<List<GameOftenPlayListData.Data>>()

    fun loadGameOftenPlayList(pageIndex: Int, pageSize: Int){
        rxLifeScope.launch {
            // If the response's outer data is null, observers receive null rather than an empty
            // list.
            oftenPlayList.value = HttpRequestManger.getInstance().getGameOftenPlayList(pageIndex, pageSize).data?.data

        }
    }

}
