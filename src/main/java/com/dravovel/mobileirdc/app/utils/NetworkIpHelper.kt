/*
 * Finds the device's IPv4 address by walking every network interface and its bound addresses. It
 * keeps the first address on wlan0 or rmnet0 that passes isIpv4Address, and returns an empty
 * string when nothing matches or the walk throws.
 */
package com.dravovel.mobileirdc.app.utils

import com.blankj.utilcode.util.LogUtils
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Enumeration
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 网络相关工具类
 */
object NetworkIpHelper {

    /**
     * 获取本机ip地址,并自动区分Wifi环境和运营商网络环境,
     * 适用于ipV4
     *
     */
    fun getLocalIpAddress(): String {
        var address: String? = null
        try {
            //列举
            val en: Enumeration<NetworkInterface> = NetworkInterface
                .getNetworkInterfaces()
            // Interfaces are checked in the platform's enumeration order, so if both wlan0 and
            // rmnet0 hold an IPv4 address the one listed first wins.
            while (en.hasMoreElements()) {
                val nif = en.nextElement()//得到每一个网络接口绑定的所有ip
                val inet: Enumeration<InetAddress> = nif.inetAddresses
                while (inet.hasMoreElements()) {
                    //遍历每一个接口绑定的所有ip
                    val ip = inet.nextElement()
                    if (nif.name == "wlan0" || nif.name == "rmnet0") {
                        if (isIpv4Address(ip.hostAddress)) {
                            address = ip.hostAddress
                            // This break only leaves the address loop; the null check below then
                            // stops the interface loop.
                            break
                        }
                    }
                }
                if (address != null) {
                    break
                }
            }
            if (address == null) {
                return ""
            }
            LogUtils.w("IpAddress", "IpAddress地址:$address")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return address ?: ""
    }

    /**
     * 判断是否ip是ipV4地址
     *
     */
    fun isIpv4Address(ipAddress: String): Boolean {
        if (ipAddress.length < 7 || ipAddress.length > 15 || "" == ipAddress) {
            return false
        }
        /**
         * 判断IP格式和范围
         */
        val rexp =
            "([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}"
        val pat: Pattern = Pattern.compile(rexp)
        val mat: Matcher = pat.matcher(ipAddress)
        return mat.find()
    }
}
