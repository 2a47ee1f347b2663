/*
 * Factory function that builds a new ConnectControlHelper on every call.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

internal class ConnectControlHelperProvider : () -> ConnectControlHelper {

    override fun invoke(): ConnectControlHelper {
        return ConnectControlHelper()
    }
}
