package com.dravovel.mobileirdc.event

import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.StreamStatusFlags
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import app.game.GameRecord

class LogViewModel : BaseViewModel() {
    /**
     * The caller's map is copied before launching, so later changes to it do not reach the sent
     * log. A null or empty map sends an empty one.
     */
    fun sendUpdateLog(act: String, map: HashMap<String, Any>?) {
        val newMap = HashMap<String, Any>()
        if (map != null && map.isNotEmpty()) {
            newMap.putAll(map)
        }
        rxLifeScope.launch {
            sendUpdateLogTask(act, newMap)
        }
    }

    fun sendQueueTimeoutReconnect(code: Int, isCloudGame: Boolean?) {
        rxLifeScope.launch {
            sendQueueTimeoutReconnectTask(isCloudGame, code)
        }
    }

    fun sendRecentlyGameLog(gameSpareadRecord: GameRecord) {
        rxLifeScope.launch {
            sendRecentlyGameLogTask(gameSpareadRecord)
        }
    }

    fun sendReconnectLog(connectIP: String, count: Int, time: Long) {
        rxLifeScope.launch {
            sendReconnectLogTask(connectIP, count, time, this)
        }
    }

    fun sendReconnectTips(code: Int, logCode: Int, queueStage: Int, fps: Int, stateFlags: Int) {
        rxLifeScope.launch {
            // With no current config, isCloudGame is false and no game id is added. Otherwise
            // gameId falls back to -1 when missing.
            val config = currentConnectConfig()
            val isCloudGame = config?.isActiveState ?: false
            val map = HashMap<String, Any>()
            map["isCloudGame"] = isCloudGame
            if (isCloudGame) {
                map["gameId"] = config?.gameId ?: -1
            }
            map["logCode"] = logCode
            // A stage of 0 leaves the userQueueStage key out entirely.
            if (queueStage != 0) {
                map["userQueueStage"] = queueStage
            }
            val user: UserInfoData = AppDatabase.getInstance().userDao().getUser()
            map["userType"] = user.userType
            // 3: has free time, 2: VIP, 1: regular user
            if (user.freeTime > 0) {
                map["userIdentity"] = 3
            } else if (user.vipTime > 0) {
                map["userIdentity"] = 2
            } else {
                map["userIdentity"] = 1
            }
            map["fps"] = fps
            // Only the first three decoded entries are read, so the decoded result needs at least
            // three.
            val flags = StreamStatusFlags.decodeStateFlags(stateFlags)
            map["cloudGameStartState"] = flags[0]
            map["firstFrameRenderedSuccess"] = flags[1]
            map["requestReportDevTypeState"] = flags[2]
            HttpRequestManger.getInstance().postLog("reconnect_tips", code, map)
        }

    }

    /**
     * The caller's map is filled in place, so it keeps the added config keys after this call.
     */
    fun sendRemoteReconnectDialogLog(act: String, code: Int, hashMapOf: HashMap<String, Any>) {
        rxLifeScope.launch {
            val config = currentConnectConfig()
            if (config != null) {
                hashMapOf.put("deviceHostName", config.deviceHostName)
                hashMapOf.put("serverId", config.serverRoomId)
                hashMapOf.put("isCloudGame", config.isActiveState)
            }
            HttpRequestManger.getInstance().postLog(act, code, hashMapOf)
        }
    }

    fun sendReportUserInfoLog() {
        rxLifeScope.launch {
            val config = currentConnectConfig()
            // Sends 1 only when a config exists and isReconnect is true. Otherwise it sends 0.
            val reconnect = if (config?.isReconnect == true) 1 else 0
            HttpRequestManger.getInstance().postFlagLog("report_user_info", reconnect)
        }
    }

    fun sendLoginVerificationFaceShowLog(isAccount: String) {
        val param = HashMap<String, Any>()
        param["is_account"] = isAccount
        sendEventLog("login_verificationface_show", 0, param, true)
    }

    fun sendRunOutOfTimeLog(showCode: Int, queueStage: Int) {
        rxLifeScope.launch {
            val params = HashMap<String, Any>()
            val config = currentConnectConfig()
            val isCloudGame = config?.isActiveState ?: false
            params.put("isCloudGame", isCloudGame)
            if (isCloudGame) {
                // This uses the key cloudGameId with a fallback of 0, unlike gameId and -1 in
                // reconnect_tips.
                params.put("cloudGameId", config?.gameId ?: 0)
            }
            params.put("showCode", showCode)
            params.put("isReconnect", config?.isReconnect ?: false)
            params.put("userQueueStage", queueStage)
            HttpRequestManger.getInstance().postLog("run_out_of_time", 0, params)
        }
    }

    fun sendRttAbnormalLog(rtt: Int, rttTh: Int, ms: Int, time: Int, max: Int) {
        rxLifeScope.launch {
            sendRttAbnormalTask1(rtt, rttTh, ms, time, max, this)
        }
    }

    fun sendRttAbnormalLog(max: Int, connect: Int) {
        rxLifeScope.launch {
            sendRttAbnormalTask2(connect, this)
        }
    }

    fun sendSearchClickLog(source: Int, inputGame: String) {
        rxLifeScope.launch {
            sendSearchClickLogTask(inputGame, source)
        }
    }

    companion object {
        const val ssrcKey = "ssrc"
    }
}
