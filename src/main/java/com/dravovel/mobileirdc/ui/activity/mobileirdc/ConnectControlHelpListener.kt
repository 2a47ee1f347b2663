/*
 * Callbacks a connection helper raises to its owner for room, signaling, SDP, ICE, stats, video
 * and error events. ConnectControlHelper forwards most of them one to one, drops null messages and
 * empty peer-connection errors, and reports peer-connection closure as onDisconnected.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import org.webrtc.StatsReport

interface ConnectControlHelpListener {
    fun onConnectedToRoomError()
    fun onDisconnected()
    fun onRoomJoined()
    fun onSwitchMessage(message: String?)
    fun onMessageReceived(message: String)
    fun onLocalDescription(desc: SessionDescription?)
    fun onStreamStarted()
    fun onRelayServerReceived(relayUrl: String)
    fun onLocalIceCandidate(candidate: IceCandidate?)
    fun onStatsReport(reports: Array<StatsReport>?)
    fun onRemoteDescription(desc: SessionDescription?)
    fun onSessionError(reason: String)
    fun onCallEnded()
    fun onVideoChanged(isStart: Boolean)
    fun onPreparingOffer()
    fun onErrorMessage(it: String)
    fun onIceCandidate(candidate: IceCandidate?)
    fun onPeerConnectionError(error: String)
}
