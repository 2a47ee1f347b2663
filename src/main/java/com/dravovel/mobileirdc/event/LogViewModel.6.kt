package com.dravovel.mobileirdc.event

import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

class LogViewModel: BaseViewModel() {

    companion object {
        const val SSRC = "ssrc"
    }

    /**
     * 发送WebRTC日志到服务器
     */
    fun sendOnIceCandidate(mobileirdcUUId: String, candidate: IceCandidate?) {
        rxLifeScope.launch {
            val hashMap = HashMap<String, Any>()
            val config = getCurrentConnectConfig(this@LogViewModel)
            // When no config exists, only the UUID and the candidate are sent.
            config?.run {
                // deviceHostName is sent under both deviceHostName and hostname.
                hashMap["deviceHostName"] = deviceHostName
                hashMap["serverId"] = serverRoomId
                hashMap["hostname"] = deviceHostName
                hashMap["isCloudGame"] = isActiveState
                // gameId is added only for cloud-game sessions; isCloudGame is always present when
                // a config exists.
                if (isActiveState) {
                    hashMap["gameId"] = gameId
                }
            }
            hashMap["mobileirdcUUId"] = mobileirdcUUId
            // The map holds non-null values only, so a missing candidate is sent as an empty
            // string.
            hashMap["candidate"] = candidate?.toString() ?: ""
            // With no current config the flag is false and the event is reported with 0.
            val isReconnect = config?.isReconnect == true
            HttpRequestManger.getInstance()
                .reportEvent("webrtc_on_ice_candidate", if(isReconnect)1 else 0, hashMap)

        }
    }

    /**
     * 发送WebRTC日志到服务器
     */
    fun sendOnLocalDescription(mobileirdcUUId: String, description: SessionDescription?) {
        rxLifeScope.launch {
            val hashMap = HashMap<String, Any>()
            val config = getCurrentConnectConfig(this@LogViewModel)
            config?.run {
                hashMap["deviceHostName"] = deviceHostName
                hashMap["serverId"] = serverRoomId
                hashMap["hostname"] = deviceHostName
                hashMap["isCloudGame"] = isActiveState
                if (isActiveState) {
                    hashMap["gameId"] = gameId
                }
            }
            hashMap["mobileirdcUUId"] = mobileirdcUUId
            // A null description is reported as an empty string rather than omitting the key.
            hashMap["sdp_description"] = description?.description ?: ""
            val isReconnect = config?.isReconnect == true
            HttpRequestManger.getInstance()
                .reportEvent("webrtc_on_local_description", if(isReconnect)1 else 0, hashMap)

        }
    }

    /**
     * 发送WebRTC日志到服务器
     */
    fun sendOnRemoteDescription(mobileirdcUUId: String, description: SessionDescription?) {
        rxLifeScope.launch {
            val hashMap = HashMap<String, Any>()
            val config = getCurrentConnectConfig(this@LogViewModel)
            config?.run {
                hashMap["deviceHostName"] = deviceHostName
                hashMap["serverId"] = serverRoomId
                hashMap["hostname"] = deviceHostName
                hashMap["isCloudGame"] = isActiveState
                if (isActiveState) {
                    hashMap["gameId"] = gameId
                }
            }
            hashMap["mobileirdcUUId"] = mobileirdcUUId
            hashMap["sdp_description"] = description?.description ?: ""
            val isReconnect = config?.isReconnect == true
            HttpRequestManger.getInstance()
                .reportEvent("webrtc_on_remote_description", if(isReconnect)1 else 0, hashMap)
        }
    }

    /**
     * 发送payLog
     */
    fun sendPayLog(callApi: Int){
        rxLifeScope.launch(PayLogBlock(callApi))
    }

    /**
     * 发送payWebLog
     */
    fun sendPayWebLog(act: String, success: Int, hashMapOf: HashMap<String, Any>){
        rxLifeScope.launch(PayWebLogBlock(hashMapOf, this, act, success))
    }

    fun sendPeerConnectionErrorLog(description: String) {
        rxLifeScope.launch {
            val hashMap = HashMap<String, Any>()
            getCurrentConnectConfig(this@LogViewModel)?.run {
                hashMap["deviceHostName"] = deviceHostName
                hashMap["serverId"] = serverRoomId
                hashMap["hostname"] = deviceHostName
                // No gameId is sent here, even for cloud-game sessions.
                hashMap["isCloudGame"] = isActiveState
            }
            hashMap["description"] = description
            // The config is read again here; if it is null, the event reports 0.
            val isReconnect = getCurrentConnectConfig(this@LogViewModel)?.isReconnect  == true
            HttpRequestManger.getInstance().reportEvent("peer_connection_error", if(isReconnect)1 else 0, hashMap)
        }
    }

    fun sendPlayHindrance(type: Int,hashMapOf:HashMap<String,Any>){
        rxLifeScope.launch {
                val connectConfigCopy = getCurrentConnectConfig(this@LogViewModel)
                // Writes into the caller's map, so the caller sees is_reconnect and game_id added
                // after this runs.
                connectConfigCopy?.let {
                    hashMapOf["is_reconnect"] = it.isReconnect
                    hashMapOf["game_id"] = it.gameId
                }
                // Unlike the other reports, the second argument here is the caller's type rather
                // than a 0/1 reconnect flag; the reconnect state travels in the map as
                // is_reconnect instead.
                HttpRequestManger.getInstance().reportEvent(
                    "play_hindrance",
                    type,
                    hashMapOf
                )
        }
    }

    /**
     * 发送DNS解析错误日志
     */
    fun sendParseDnsError(code: Int, url: String, isCloudPc: Boolean?){
        rxLifeScope.launch(ParseDnsErrorBlock(url, isCloudPc, code))
    }
}
