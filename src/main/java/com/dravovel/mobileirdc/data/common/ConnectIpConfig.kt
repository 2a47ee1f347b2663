package com.dravovel.mobileirdc.data.common

import com.blankj.utilcode.util.OooOo_2

/** The host of the cloud machine last connected, as the session stored it under "reconnect_hostname". */
object ConnectIpConfig {

    fun getConnectIp(): String = OooOo_2.Oooo0oO("reconnect_hostname", "")
}
