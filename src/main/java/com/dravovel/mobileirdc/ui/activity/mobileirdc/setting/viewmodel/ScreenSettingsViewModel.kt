/*
 * Fills observable lists with fixed screen-setting choices for the settings UI, then fires a
 * one-shot event so observers know that list is ready. Each loader runs in rxLifeScope, clears its
 * list, refills it and only then sets its event. loadDefinitionModes and
 * loadMobileGameDefinitionModes share definitionModes and definitionLoaded, so whichever runs last
 * decides the contents. loadResolutions also reads the current connect config from AppDatabase to
 * decide whether to offer a third resolution.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ResolutionBean
import app.data.model.ScreenSettingBean
import app.data.model.ScreenSettingForVipBean

class ScreenSettingsViewModel : BaseViewModel() {
    val definitionModes = ObservableArrayList<ScreenSettingForVipBean>()
    val fpsModes = ObservableArrayList<ScreenSettingForVipBean>()
    val resolutions = ObservableArrayList<ResolutionBean>()
    val pictureSizes = ObservableArrayList<ScreenSettingBean>()
    /**
     * Each of these events is set to true only after its list has been fully refilled, so an
     * observer reacting to it sees the complete set.
     */
    val definitionLoaded = SingleLiveEvent<Boolean>()
    val fpsLoaded = SingleLiveEvent<Boolean>()
    val resolutionLoaded = SingleLiveEvent<Boolean>()
    val pictureSizeLoaded = SingleLiveEvent<Boolean>()

    /**
     * 加载清晰度选项
     */
    fun loadDefinitionModes() {
        rxLifeScope.launch {
            // Clearing first means repeated calls replace the options instead of appending
            // duplicates.
            definitionModes.clear()
            definitionModes.add(ScreenSettingForVipBean("自动", 10000, 1))
            definitionModes.add(ScreenSettingForVipBean("标清", 500, 1))
            definitionModes.add(ScreenSettingForVipBean("高清", 1500, 1))
            definitionModes.add(ScreenSettingForVipBean("超清", 3000, 1))
            definitionModes.add(ScreenSettingForVipBean("蓝光", 8000, 1))
            definitionLoaded.value = true
        }
    }

    /**
     * 加载帧率选项
     */
    fun loadFpsModes() {
        rxLifeScope.launch {
            fpsModes.clear()
            fpsModes.add(ScreenSettingForVipBean("30", 30, 1))
            fpsModes.add(ScreenSettingForVipBean("60", 60, 1))
            fpsLoaded.value = true
        }
    }

    /**
     * 加载手游清晰度选项
     */
    fun loadMobileGameDefinitionModes() {
        rxLifeScope.launch {
            // Writes the same list and event as loadDefinitionModes, so calling one after the
            // other replaces the earlier set; here the second argument runs from 4 down to 1.
            definitionModes.clear()
            definitionModes.add(ScreenSettingForVipBean("标清", 4, 1))
            definitionModes.add(ScreenSettingForVipBean("高清", 3, 1))
            definitionModes.add(ScreenSettingForVipBean("超清", 2, 1))
            definitionModes.add(ScreenSettingForVipBean("蓝光", 1, 1))
            definitionLoaded.value = true
        }
    }

    /**
     * 加载画面尺寸选项：适应 / 拉伸
     */
    fun loadPictureSizes() {
        rxLifeScope.launch {
            pictureSizes.clear()
            pictureSizes.add(ScreenSettingBean("适应", 2049))
            pictureSizes.add(ScreenSettingBean("拉伸", 2050))
            pictureSizeLoaded.value = true
        }
    }

    /**
     * 加载分辨率选项，当前平台类型为 KAO_PU_PLAYER_CLOUD_GAME 时不提供 1600x900
     */
    fun loadResolutions() {
        rxLifeScope.launch {
            resolutions.clear()
            resolutions.add(ResolutionBean("1920x1080", 0, 1920, 1080))
            resolutions.add(ResolutionBean("1280x720", 1, 1280, 720))
            // A missing config falls back to UN_KNOW, which is not the excluded type, so with no
            // saved config the list ends with three entries and 1600x900 at index 2.
            val connectConfig = AppDatabase.instance.currentConnectConfigDao().getCurrentConnectConfig()
            val type = connectConfig?.platformType ?: PlatformType.UN_KNOW
            if (type != PlatformType.KAO_PU_PLAYER_CLOUD_GAME) {
                resolutions.add(ResolutionBean("1600x900", 2, 1600, 900))
            }
            resolutionLoaded.value = true
        }
    }
}
