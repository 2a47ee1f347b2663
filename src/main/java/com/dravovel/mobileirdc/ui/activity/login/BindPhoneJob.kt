/*
 * Launches a phone binding in viewModelScope: it reads two open ids from the wechat JSON, calls
 * bindPhone and sends each emitted result to BindPhoneCollector.
 */
package com.dravovel.mobileirdc.ui.activity.login

import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.data.common.ChannelManager
import kotlinx.coroutines.launch
import org.json.JSONObject

fun LoginViewModel.bindPhoneJob(wechat: String, model: LoginViewModel, qq: String, phone: String) {
    viewModelScope.launch {
        val qid = ChannelManager.getChannel2()
        // The JSON carries both the WeChat and the QQ open id
        val json = JSONObject(wechat)
        // getString throws JSONException when a key is missing, so bindPhone is then never called.
        val weChatOpenId = json.getString("open_id")
        val qqOpenId = json.getString("qid")
        model.loginRepository.bindPhone(qq, phone, weChatOpenId, qqOpenId, 7, 2, qid).collect(BindPhoneCollector(model))
    }
}
