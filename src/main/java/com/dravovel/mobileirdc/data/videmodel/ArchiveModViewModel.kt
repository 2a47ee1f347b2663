/*
 * Loads the type 1 archive mod list from HttpRequestManger on the IO dispatcher. It publishes the
 * list through read-only LiveData, and only the view model can write to the mutable holder behind
 * it.
 */
package com.dravovel.mobileirdc.data.videmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.data.model.bean.ArchiveModBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArchiveModViewModel : BaseViewModel() {
    private val _archiveModList = MutableLiveData<List<ArchiveModBean>>()
    val archiveModListLiveData: LiveData<List<ArchiveModBean>> = _archiveModList

    fun getArchiveModList() {
        viewModelScope.launch(Dispatchers.IO) {
            // A thrown error, a null response or null data all fall back to an empty list, so
            // observers get a value on every call.
            _archiveModList.postValue(runCatching {
                val response = HttpRequestManger.getInstance().getArchiveModListByType(1)
                response?.data
            }.getOrNull() ?: ArrayList())
        }
    }

}
