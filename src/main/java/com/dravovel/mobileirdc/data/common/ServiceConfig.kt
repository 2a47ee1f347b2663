package com.dravovel.mobileirdc.data.common

/** Customer service: the outside web service is off, so feedback goes to the in-app help centre. */
object ServiceConfig {

    private const val ONLINE_SERVICE = false

    fun useOnlineService(): Boolean = ONLINE_SERVICE
}
