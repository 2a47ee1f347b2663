/*
 * Loads help entries from the request manager inside rxLifeScope and publishes them in helpTexts,
 * which a screen observes after calling getHelpText.
 */
package com.dravovel.mobileirdc.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.model.bean.HelperDataInfo
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class HelpCenterViewModel : BaseViewModel() {
    val helpTexts = MutableLiveData<List<HelperDataInfo>>()

    fun getHelpText() {
        rxLifeScope.launch {
            val dataList = HttpRequestManger.getInstance().getHelperData()
            // toList copies the entries into a new List first.
            helpTexts.value = dataList.toList()
        }
    }
}
