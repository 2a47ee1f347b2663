/*
 * Builds the lists that the operation settings screens show: settings menu tabs, device input
 * modes and game control modes. It also asks the server for the user's saved keyboard config for
 * the current game. Each loader adds entries to its ObservableArrayList inside a coroutine and
 * then fires a matching single-use event, so views should read a list only after its event
 * arrives. None of these loaders clears its list, so each call adds to whatever is already there.
 * setCustomizationTitle works only after a game-mode loader has added the flagged custom entry.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import app.data.model.EquipmentOperationModeBean
import app.data.model.GameOperationModeBean
import app.data.model.QuestionImageBean
import app.data.model.QuestionTypesBean
import app.data.model.ResponseBean
import app.data.model.SettingMenuBean
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import data.db.CurrentConnectConfigCopy
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 操作模式视图模型
 */
class OperationSettingsViewModel : BaseViewModel() {

    /**
     * The database is queried on every read of this property. The result is null when no current
     * connection config is stored.
     */
    private val currentConfig: CurrentConnectConfigCopy?
        get() = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()

    val menuList = ObservableArrayList<SettingMenuBean>()
    val gameModeList = ObservableArrayList<GameOperationModeBean>()
    val equipmentList = ObservableArrayList<EquipmentOperationModeBean>()
    val questionTypes = ObservableArrayList<QuestionTypesBean>()
    val questionImages = ObservableArrayList<QuestionImageBean>()
    val menuEvent = SingleLiveEvent<Void>()
    val gameModeEvent = SingleLiveEvent<Void>()
    val equipmentEvent = SingleLiveEvent<Void>()
    val myCustomizationEvent = SingleLiveEvent<Boolean>()
    val customizationResult = SingleLiveEvent<ResponseBean.ResponseData.KeyboardConfig?>()

    fun loadEquipmentOperationList() {
        rxLifeScope.launch {
            equipmentList.add(
                EquipmentOperationModeBean(
                    R.drawable.selector_touch_screen_click_icon,
                    "触屏点击"
                )
            )
            equipmentList.add(
                EquipmentOperationModeBean(
                    R.drawable.selector_mouse_click_icon,
                    "鼠标点击"
                )
            )
            // The event fires only after both input-mode entries are in the list.
            equipmentEvent.call()
        }
    }

    fun loadGameOperationModeForCloudGameList(myKeyInfo: String) {
        rxLifeScope.launch {
            gameModeList.add(
                GameOperationModeBean(
                    R.drawable.selector_official_keyboard_icon,
                    "键鼠模式",
                    false
                )
            )
            gameModeList.add(
                GameOperationModeBean(
                    R.drawable.selector_official_handle_icon,
                    "手柄模式",
                    false
                )
            )

            // A blank key string adds a third entry titled "添加", and a non-empty one adds "我的自定义".
            // Both use icon 0 and set the flag that setCustomizationTitle searches for.
            if (myKeyInfo.isNotEmpty()){
                gameModeList.add(
                    GameOperationModeBean(
                        0,
                        "我的自定义",
                        true
                    )
                )
            }else{
                gameModeList.add(
                    GameOperationModeBean(
                        0,
                        "添加",
                        true
                    )
                )
            }
            gameModeEvent.call()
        }
    }

    /**
     * 加载游戏操作模式
     */
    fun loadGameOperationModeList() {
        rxLifeScope.launch {
            gameModeList.add(
                GameOperationModeBean(
                    R.mipmap.setting_virtual_keyboard,
                    "官方键盘",
                    false
                )
            )
            gameModeList.add(
                GameOperationModeBean(
                    R.mipmap.setting_tincore_keymapper,
                    "官方手柄",
                    false
                )
            )

            gameModeEvent.call()
        }
    }

    /**
     * 加载菜单列表
     */
    fun loadMenuList() {
        rxLifeScope.launch {
            menuList.add(SettingMenuBean("操作设置", 1))
            menuList.add(SettingMenuBean("画面设置", 2))

            // The config is read once into a local value, so the null check and isActiveState
            // apply to the same database row.
            val config = currentConfig
            // The save tab is added only for an active config whose stored "source_code" is not
            // 257. A missing key defaults to 258, so the tab is still shown.
            if (config != null && config.isActiveState && SPStaticUtils
                    .getInt("source_code", 258) != 257
            ) {
                menuList.add(SettingMenuBean("游戏存档", 3))
            }

            menuEvent.call()
        }
    }

    /**
     * Titles the custom entry (the one with the setting flag) of the game mode list.
     */
    fun setCustomizationTitle(title: String) {
        // If no entry has the setting flag, nothing changes. If several do, only the last one is
        // renamed.
        gameModeList.lastOrNull { it.isShowSetting }?.title = title
    }

    /**
     * 检测我的自定义键鼠
     */
    fun searchMyCustomization() {
        viewModelScope.launch {
            // Without a stored config, the request is still sent, with game id 0.
            val gameId = currentConfig?.gameId ?: 0
            // Any exception thrown by the request becomes null, so a failed call takes the same
            // path as a non-zero response code.
            val response = runCatching {
                HttpRequestManger.instance.getKeyboardConfig(gameId)
            }.getOrNull()
            
            // Only code 0 counts as success. Even then, the posted value is null when the response
            // data or its info is missing.
            if (response?.code == 0) {
                customizationResult.value = response.data?.info
            } else {
                customizationResult.value = null
            }
        }
    }
}
