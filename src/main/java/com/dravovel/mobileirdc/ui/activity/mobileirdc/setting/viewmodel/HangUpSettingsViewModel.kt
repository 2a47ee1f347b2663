/*
 * Supplies the hang-up settings screen with a fixed set of three standby durations. Observers
 * should wait for standbyTimeLoaded before reading standbyTimeList, because the list is filled
 * inside a coroutine.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.rxLifeScope
import app.data.model.ScreenSettingForVipBean
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

/**
 * 挂机设置视图模型
 */
class HangUpSettingsViewModel:BaseViewModel() {

    private val tag = "OperationSettingViewModel"

    val standbyTimeList = ObservableArrayList<ScreenSettingForVipBean>()
    val standbyTimeLoaded = SingleLiveEvent<Boolean>()

    /**
     * 加载待机时长
     */
    fun loadStandbyTimeList() {
        rxLifeScope.launch {
            // The list is cleared first, so calling the loader again replaces the three entries
            // instead of adding more.
            standbyTimeList.clear()
            standbyTimeList.add(ScreenSettingForVipBean("5分钟", 1, 1))
            standbyTimeList.add(ScreenSettingForVipBean("10分钟", 2, 1))
            standbyTimeList.add(ScreenSettingForVipBean("15分钟", 3, 1))
            standbyTimeLoaded.value = true
        }
    }


}
