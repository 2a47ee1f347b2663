package com.dravovel.mobileirdc.data.common

/** Process-wide state: whether the server's app config has been loaded in this run. */
object CommonState {

    @Volatile
    private var appConfigLoaded = false

    fun isAppConfigLoaded(): Boolean = appConfigLoaded

    fun setAppConfigLoaded(loaded: Boolean) {
        appConfigLoaded = loaded
    }
}
