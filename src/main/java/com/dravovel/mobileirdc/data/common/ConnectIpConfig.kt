package com.dravovel.mobileirdc.data.common

import com.blankj.utilcode.util.CacheDoubleStaticUtils

/** The host of the cloud machine last connected, as the session stored it under "reconnect_hostname". */
object ConnectIpConfig {

    fun getConnectIp(): String = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
}
