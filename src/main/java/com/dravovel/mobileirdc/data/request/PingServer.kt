/*
 * Measures ping times to a server's hosts and stores a score on the bean passed in. pingServer
 * uses the bean's fields to decide which hosts to probe, then pings them in rounds on the IO
 * dispatcher. Each round's time, or -1 on failure, goes into one of two lists. Both lists then go
 * to calculatePingScore, and the same bean, now mutated, is returned.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.stealthcopter.networktools.Ping
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun pingServer(bean: ServerListBean,httpRequestManger: HttpRequestManger): ServerListBean {
    val webrtcAddress = bean.webrtcAddress
    val irdcAddress = bean.wsAddress

    val tencentCloudGroup = bean.tencentCloudGroup
    val tencentCloudKey = bean.tencentCloudKey
    val isTencentServer = !tencentCloudGroup.isNullOrEmpty() && !tencentCloudKey.isNullOrEmpty()

    // With no webrtc address, pinging goes ahead only for a Tencent-style server that has a ws
    // address; otherwise the score is -1.
    if (webrtcAddress.isEmpty() && (!isTencentServer || irdcAddress.isEmpty())) {
        bean.pingValue = -1f
        return bean
    } else {
        val webrtcAddressPingTimeList = ArrayList<Float>()
        val irdcAddressPingTimeList = ArrayList<Float>()

        val start = System.currentTimeMillis()
        // Up to 11 rounds (index 0 to 10), each followed by a 100 ms pause; the loop stops sooner
        // once over 4000 ms have passed.
        val num = 10
        val pingInterval = 100
        val pingTimeout = 200
        withContext(Dispatchers.IO) {
            var index = 0
            while (true) {
                // A Tencent-style server skips the webrtc ping, leaving that list empty.
                if (!isTencentServer){
                    val webrtcPingRet: Float = try {
                        // Ping only the host part, without the port
                        val webrtcIp =
                            webrtcAddress.substring(0, webrtcAddress.indexOf(":"))
                        Ping.onAddress(webrtcIp)
                            .setTimeOutMillis(pingTimeout)
                            .doPing().run {
                                if (isReachable) {
                                    val pingInfo = timeTaken
                                    pingInfo
                                } else -1f
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        -1f
                    }

                    webrtcAddressPingTimeList.add(webrtcPingRet)
                }

                val irdcPingRet: Float = try {
                    if (irdcAddress.isNotEmpty()) {
                        // An address without a colon makes substring throw, and the catch turns
                        // that into -1 for the round.
                        val irdcIp = irdcAddress.substring(0, irdcAddress.indexOf(":"))
                        Ping.onAddress(irdcIp)
                            .setTimeOutMillis(pingTimeout)
                            .doPing().run {
                                if (isReachable) {
                                    val pingInfo = timeTaken
                                    pingInfo
                                } else -1f
                            }
                    } else {
                        -1f
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    -1f
                }
                irdcAddressPingTimeList.add(irdcPingRet)

                if (System.currentTimeMillis() - start > 4000) break
                delay(pingInterval.toLong())
                if (index == num) break
                index++
            }
        }


        // isTencentServer tells the scorer whether the webrtc list was filled.
        bean.pingValue = httpRequestManger.calculatePingScore(webrtcAddressPingTimeList, irdcAddressPingTimeList,isTencentServer)
        return bean
    }
}
