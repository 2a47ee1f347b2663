/*
 * Measures a server room's latency into bean.pingValue and returns the same bean. Rooms whose
 * enabled provider switch is not skipped, or switch-less rooms when skipOthers is false, get -1
 * without probing. Rooms without tecentSwitch == 1 are probed with NetConnect on appSpeedAddress,
 * then with a Ping on wsAddress's host, then with getTimeOutOld. Rooms with tecentSwitch == 1 are
 * pinged repeatedly and scored by computePingScore.
 */
package com.dravovel.mobileirdc.data.request

import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.belrevio.netconnectclient.NetConnect
import com.dravovel.mobileirdc.data.model.bean.ServerListBean

import com.stealthcopter.networktools.Ping

import kotlinx.coroutines.delay

suspend fun HttpRequestManger.getTimeOut(
    skipTencent: Boolean,
    bean: ServerListBean,
    skipKaoPu: Boolean,
    skipEasyPlayer: Boolean,
    skipOthers: Boolean
): ServerListBean {
    // Example: with skipTencent = false and tecentSwitch = 1 this exit is taken, so the room gets
    // pingValue -1 and is never pinged.
    if (((!skipTencent && bean.tecentSwitch == 1) ||
                (!skipKaoPu && bean.kaoPuYunSwitch == 1)) ||
        (!skipEasyPlayer && bean.easyPlayerGameSwitch == 1) ||
        (!skipOthers && bean.tecentSwitch != 1 &&
                bean.kaoPuYunSwitch != 1 &&
                bean.easyPlayerGameSwitch != 1)
    ) {
        bean.pingValue = -1.0f
        LogUtils.d("close current machine room ${bean.name}")
        return bean
    }
    LogUtils.d("start ping machine room ${bean.name}")
    if (bean.tecentSwitch != 1) { // 表示不是腾讯的机房
        return if (!TextUtils.isEmpty(bean.appSpeedAddress)) {
            // appSpeedAddress must be host:port. A missing or non-numeric port throws, and the
            // catch leaves -1.
            var timeOutInt = try {
                val address = bean.appSpeedAddress.split(":")
                NetConnect.getInstance().probe(
                    address[0], bean.appSpeedAddress.split(":")[1]
                        .toInt(), 1000, 10, 640
                ).delay
            } catch (_: Throwable) {
                -1
            }
            if (timeOutInt == -1) { //ping
                try {
                    val ws = bean.wsAddress
                    // The host is the text before the first colon. A wsAddress without a colon
                    // makes substring throw; the exception is caught and -1 is kept.
                    val host = ws.substring(0, ws.indexOf(":"))
                    val result = Ping.onAddress(host).setTimeOutMillis(200).doPing()
                    if (result.isReachable) {
                        timeOutInt = result.timeTaken.toInt()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            bean.pingValue = timeOutInt.toFloat()
            // The value is still -1 after both probes, so getTimeOutOld is tried. Its return value
            // is not used.
            if (bean.pingValue == -1f) {
                getTimeOutOld(bean)
            }
            bean
        } else {
            getTimeOutOld(bean)
            bean
        }
    } else {// 腾讯云机房
        val times = arrayListOf<Float>()
        val time = System.currentTimeMillis()
        var index = 0
        val pingTimes = 10
        val timeOut: Int = 200
        val pingDelayMs: Long = 100
        // Runs at most 11 pings (index 0 through 10), 100 ms apart, and stops sooner once 4000 ms
        // have passed. Each failed or unreachable ping is stored as -1.
        while (true) {
            val timeTaken = try {
                val ws = bean.wsAddress
                if (ws.isNotEmpty()) {
                    val host = ws.substring(0, ws.indexOf(":"))
                    val result = Ping.onAddress(host).setTimeOutMillis(timeOut).doPing()
                    if (result.isReachable) {
                        result.timeTaken
                    } else {
                        -1f
                    }
                } else {
                    -1f
                }
            } catch (e: Exception) {
                e.printStackTrace()
                -1f
            }
            times.add(timeTaken)
            if (System.currentTimeMillis() - time > 4000) {
                break
            }
            delay(pingDelayMs)
            if (index == pingTimes) {
                break
            }
            index++
        }
        bean.pingValue = computePingScore(times)
        return bean
    }
}
