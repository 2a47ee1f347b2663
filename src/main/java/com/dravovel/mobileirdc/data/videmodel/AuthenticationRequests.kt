/*
 * Runs two suspend flows that call HttpRequestManger, turn each response into a JSONObject via
 * Gson, and report results only through EventBusManager messages. getFaceId posts the face_id or
 * the server's info text; getApiTicket needs a zero code to get an auth_token, then posts a sign
 * built from a fetched ticket.
 */
package com.dravovel.mobileirdc.data.videmodel

import androidx.databinding.ObservableArrayList
import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.app.utils.authentication.AuthenticationSignHelper
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import eventbus.EventBusManager
import org.json.JSONObject

suspend fun getFaceId(accountId: String, sessionId: String) {
    val resultFaceData = GsonUtils.toJson(HttpRequestManger.getInstance().authIdCard(2, accountId, sessionId))
    val resultFaceId = JSONObject(resultFaceData)
    // getInt throws JSONException if code is missing or not numeric, so the call ends without
    // posting anything.
    val faceCode = resultFaceId.getInt("code")
    if (faceCode == 0) {
        val data = resultFaceId.getJSONObject("data")
        val faceId = data.getString("face_id")
        EventBusManager.postMessage("face_id", faceId)
    } else {
        val message = resultFaceId.getString("info")
        EventBusManager.postMessage("get_face_id_false", message)
    }
}

suspend fun getApiTicket(accountId: String, sessionId: String, realName: String, idNumber: String) {
    val resultIdCardData = GsonUtils.toJson(HttpRequestManger.getInstance().authIdCard(1, accountId, sessionId))
    val resultIdCard = JSONObject(resultIdCardData)
    val idCardCode = resultIdCard.getInt("code")
    if (idCardCode != 0) {
        // Failure reuses the success key with a null payload, so face_sign subscribers must treat
        // null as failure.
        EventBusManager.postMessage("face_sign", null)
        return
    }

    val data = resultIdCard.getJSONObject("data")
    val authToken = data.getString("auth_token")
    val response = HttpRequestManger.getInstance().getApiTicket(authToken, realName)

    val arrayList = ObservableArrayList<String>().apply {
        add("1.0.0")
        add("YOUR_APP_ID")
        add(idNumber)
        add(realName)
    }

    // Only the first ticket of the list is used for signing
    val ticket = response?.tickets?.get(0)?.component3()
    // ticket is null when response or tickets is null, but an empty tickets list makes get(0)
    // throw.
    val sign = AuthenticationSignHelper.buildSign(arrayList, ticket)

    EventBusManager.postMessage("face_sign", sign)
}
