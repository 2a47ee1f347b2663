/*
 * Fetches the machine list and measures ping latency to each room's host, publishing results
 * through two LiveData fields. getMachineList loads the list on the IO dispatcher, rewrites every
 * room's hostName with resolveAddress, then posts the list to machineLiveData on the main thread.
 * getDataDelay takes entities built elsewhere, pings each room's host with a 200 ms timeout,
 * writes the result into the room's pingValue in place, and posts the same list to
 * machineDataLiveData.
 */
package com.dravovel.mobileirdc.bridge.request

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.dravovel.mobileirdc.common.utils.BusMutableLiveData
import com.dravovel.mobileirdc.data.bean.MachineDataBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger as ApiService
import com.dravovel.mobileirdc.ui.adapter.entity.MachineMultipleEntity
import com.stealthcopter.networktools.Ping
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ManualSelectRegionRequestViewModel : ViewModel(), LifecycleObserver {

    val machineLiveData = BusMutableLiveData<ArrayList<MachineDataBean>>()

    val machineDataLiveData = BusMutableLiveData<List<MachineMultipleEntity>>()

    fun getMachineList() {
        viewModelScope.launch(Dispatchers.Main) {
            val data = withContext(Dispatchers.IO) {
                var machineDataList: ArrayList<MachineDataBean> = ArrayList()
                try {
                    // If the request or the cast throws, the empty list from above is still
                    // published; if resolution throws partway, rooms already handled keep their
                    // new hostName.
                    machineDataList = ApiService.getInstance().getMachineList().data as ArrayList<MachineDataBean>
                    machineDataList.forEach { machine ->
                        machine.roomList.forEach { room ->
                            room.hostName = resolveAddress(room.app_link_ip)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@withContext machineDataList
            }
            // The coroutine is back on Main here, so setting value directly is allowed.
            machineLiveData.value = data
        }
    }

    fun getDataDelay(machineDataList: List<MachineMultipleEntity>) {
        viewModelScope.launch(Dispatchers.Main) {
            val data = withContext(Dispatchers.IO) {
                machineDataList.forEach {
                    val roomItem = it.room
                    roomItem?.let { data ->
                        val list = data.app_link_ip.split(":")
                        // Only addresses of the form host:port are pinged; any other room keeps
                        // whatever pingValue it had.
                        if (list.size > 1) {
                            //获取ping机器的延迟，超时时间为200
                            val resp = Ping.onAddress(list[0])
                                .setTimeOutMillis(200)
                                .doPing();
                            //ping结果
                            if (resp.isReachable) {
                                data.pingValue = resp.timeTaken
                            } else {
                                //ping失败
                                data.pingValue = -1f
                            }
                        }
                    }
                }
                // The input list itself is returned, so callers' entities now carry the new ping
                // values.
                return@withContext machineDataList
            }
            machineDataLiveData.value = data
        }
    }

    /**
     * 解析域名
     */
    private fun resolveAddress(address: String): String {
        var tempIpStr = address
        var hostStr = address.split(":")
        val ipAddress = hostStr[0]
        if (!RegexUtils.isIP(ipAddress)) {
            val ipStr = NetworkUtils.getDomainAddress(ipAddress)
            if (ipStr.isNotEmpty()) {
                tempIpStr = ipStr + ":" + hostStr[1]
            } else {
                tempIpStr = ""
            }
        }
        return tempIpStr
    }
}
