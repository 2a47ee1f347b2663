/*
 * Posts a home tab switch log carrying the nav config's id and enter name, typed by the selected
 * position.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.MainNavConfig
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import java.util.HashMap

suspend fun sendHomeTabSwitchLog(itemBean: MainNavConfig, selectPosition: Int) {
    // Any failure while building or posting the log is caught and discarded.
    runCatching {
        val data = HashMap<String, Any?>()
        data["main_nav_config_id"] = itemBean.id
        data["main_nav_config_enter_name"] = itemBean.enterName
        HttpRequestManger.getInstance()
            .postLog("home_tab_switch", selectPosition, data)
    }
}
