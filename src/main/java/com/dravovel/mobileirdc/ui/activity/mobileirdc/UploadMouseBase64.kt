/*
 * Reports a base64 mouse icon under the mouse-icon log key with a fixed 0 flag.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun uploadMouseBase64(base64: String,mViewModel: MobileirdcViewModel) {

    val map = HashMap<String, Any>()
    map["mouseIcon"] = base64
    val currentConnectConfig= mViewModel.cloudDao
    // Without cloudDao, only the icon is sent.
    if (currentConnectConfig != null) {
        map["isCloudGame"] =  currentConnectConfig.isActiveState
        map["gameId"] =  currentConnectConfig.gameId
    }

    HttpRequestManger.getInstance().reportLog("mobile_irdc_mouse_icon", 0, map)

}
