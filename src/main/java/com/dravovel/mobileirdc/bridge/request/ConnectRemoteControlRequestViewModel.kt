/*
 * Wraps the remote-control backend calls in coroutines launched on rxLifeScope and publishes their
 * results to LiveData fields that the UI observes. Most calls go through the ApiService singleton
 * and either post a value or only send a log entry. getMachineList uses getCurrentRemoteStateAsync
 * to query each matching room's state concurrently and collects the updated rooms. logoutRemote
 * reports its outcome through sendLogoutRemoteLog.
 */
package com.dravovel.mobileirdc.bridge.request

import android.app.Application

import androidx.lifecycle.rxLifeScope

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dravovel.mobileirdc.common.utils.BusMutableLiveData
import com.dravovel.mobileirdc.data.bean.ConfigDetailData
import com.dravovel.mobileirdc.data.bean.MachineDataBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger as ApiService
import com.rxjava.rxlife.ScopeViewModel

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ConnectRemoteControlRequestViewModel constructor(application: Application) : ScopeViewModel(application) {

    val introduceData = BusMutableLiveData<String>()
    val machineListData = BusMutableLiveData<List<MachineDataBean>>()
    private val queueCountData = BusMutableLiveData<Any>()
    private val checkRemoteTypeData = BusMutableLiveData<Any>()
    val remoteStateData = UnPeekLiveData<Int>()
    val roomListData = UnPeekLiveData<List<MachineDataBean.Room>>()

    //退出远程状态
    val logoutStateData = UnPeekLiveData<Int>()


    /**
     * Fire-and-forget log: there is no error handler, and nothing is posted back to the UI.
     */
    private fun sendLogoutRemoteLog(errorCode: Int) {
        rxLifeScope.launch {
            ApiService.instance()
                .saveLog("remote_logout", errorCode)
        }
    }

    /**
     * 根据房间ip获取远程状态
     */
    suspend fun getCurrentRemoteStateAsync(room: MachineDataBean.Room) = withContext(Dispatchers.IO) {
        val split = room.app_link_ip.split(":")
        val result = ApiService.instance().getRemoteState(split[0])
        // apply returns the same room, so this suspend function yields the Room, which is what the
        // deferreds in getMachineList await.
        room.apply {
            // Only a result code of exactly 1 marks the room as reconnectable. Any other code
            // clears the flag.
            reConnect = result.code == 1
        }
    }

    /**
     * 根据游戏的 id 获取这个游戏内的介绍
     */
    fun getConfigDetail(index: Int) {
        rxLifeScope.launch({
            val configDetail = ApiService.instance().getConfigDetail(index)
            // Null data and a failed request both post an empty string, so observers never receive
            // null.
            val configDetailDataBean = configDetail.data as ConfigDetailData?
            introduceData.value = configDetailDataBean?.introduce ?: ""
        }, {
            introduceData.value = ""
        })
    }

    /**
     * 获取机器列表
     */
    fun getMachineList(configId: Int) {
        // Declared outside the coroutine so the error handler can still post whatever rooms were
        // collected before a failure.
        val roomList = ArrayList<MachineDataBean.Room>()
        rxLifeScope.launch({
            val result = ApiService.instance().getMachineList()
            val machineListData = result.data as List<MachineDataBean>?
            if (machineListData != null) {
                val deferredList = ArrayList<Deferred<MachineDataBean.Room>>()
                machineListData.forEach { machine ->
                    if (machine.configId == configId) {
                        machine.roomList.forEach {
                            // Each async starts at once, so every room's state request runs
                            // concurrently inside the launched scope.
                            val deferred = async { getCurrentRemoteStateAsync(it) }
                            deferredList.add(deferred)
                        }
                        roomList.clear()
                        // Awaiting in creation order keeps roomList in the same order as the
                        // machine's room list.
                        deferredList.forEach {
                            roomList.add(it.await())
                        }
                    }
                }

            }
            // Posts an empty list when the data is null or no machine matches configId.
            roomListData.value = roomList
        }, {
            roomListData.value = roomList
        })
    }

    /**
     * 获取当前游戏状态
     */
    fun getCurrentRemoteState(
        roomIp: String,
    ) {
        rxLifeScope.launch {
            val result = ApiService.instance().getRemoteState(roomIp)
            // The raw response code is posted. There is no error handler here, unlike
            // getConfigDetail.
            remoteStateData.value = result.code
        }
    }

    /**
     * 配置信息和进入远程控制日志
     */
    fun sendConnectRemoteControlLog(
        configId: Int,
        partitionName: String,
        state: Int,
        gameName: String,
    ) {
        rxLifeScope.launch {
            // These fields are sent as the parameters of a "remote_control" log entry with code 0.
            val map = HashMap<String, Any>().apply {
                put("configId", configId)
                put("partitionName", partitionName)
                put("state", state)
                put("gameName", gameName)
            }
            ApiService.instance()
                .saveLogWithParams("remote_control", 0, map)
        }
    }

    /**
     * 连接mobileirdc时上报状态
     */
    fun connectMobileirdcLog(currentRemoteStateCode: Int, code: Int) {
        rxLifeScope.launch {
            val map = HashMap<String, Any>().apply {
                put("currentRemoteStateCode", currentRemoteStateCode)
            }
            ApiService.instance().saveLogWithParams("remote_connect_status", code, map)
        }
    }

    /**
     * 强制登出远程
     */
    fun logoutRemote(url: String) {
        rxLifeScope.launch({
            val randomUrl = url.split(":")[0]
            val logoutRemote = ApiService.instance().logoutRemote(randomUrl)
            // Posted before logging, so observers get the server code. The log then records 0 here
            // and -1 on any exception.
            logoutStateData.value = logoutRemote.code
            sendLogoutRemoteLog(0)
        }, {
            it.printStackTrace()
            sendLogoutRemoteLog(-1)
        })
    }


    /**
     * 弹窗异常
     */
    fun connectionReminderDialogLog(code: Int) {
        rxLifeScope.launch {
            ApiService.instance()
                .saveLog("connection_reminder", code)
        }
    }

}
