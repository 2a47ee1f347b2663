/*
 * Pages through purchased games, fetched from HttpRequestManger with type "svip" on the IO
 * dispatcher. The shared page counter is moved by the load-more and refresh flags and reset by
 * searchGame. Each success posts only that page's games, so merging pages is left to the observer,
 * and failures post nothing.
 */
package com.dravovel.mobileirdc.data.videmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserGameAccountViewModel : BaseViewModel() {
    private val _purchasedGames = MutableLiveData<List<SpareadGame>>()
    val purchasedGamesLiveData: LiveData<List<SpareadGame>> = _purchasedGames

    var page = 0
    val pageSize = 10

    /**
     * With neither flag set, the current page is requested again. For example, two load-more calls
     * from 0 request page 2 with pageSize 10. The search text is not stored, so paging through a
     * search needs the text passed again.
     */
    fun getPurchasedGames(isLoadMore: Boolean = false, isRefresh: Boolean = false, searchText: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            if (isLoadMore) {
                page++
            } else if(isRefresh) {
                page = 0
            }
            runCatching {
                val response = HttpRequestManger.getInstance().getGameListForType(0, 0, pageSize, page, searchText, "svip")
                response.data?.games ?: ArrayList()
            }.onSuccess {
                _purchasedGames.postValue(it)
            }
        }
    }

    fun searchGame(searchText: String) {
        if (searchText.isEmpty()) {
            page = 0
            // Called with default arguments, so page stays 0 and the unfiltered list is fetched.
            getPurchasedGames()
        } else {
            page = 0
            viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    val response = HttpRequestManger.getInstance().getGameListForType(0, 0, pageSize, page, searchText, "svip")
                    response.data?.games ?: ArrayList()
                }.onSuccess {
                    _purchasedGames.postValue(it)
                }
            }
        }
    }

}
