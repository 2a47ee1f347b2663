/*
 * Reads the current connect configuration from the database on each call.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.tencent

import com.dravovel.mobileirdc.app.base.AppDatabase
import data.db.CurrentConnectConfigCopy

class CurrentConnectConfigProvider : () -> CurrentConnectConfigCopy{

    override fun invoke(): CurrentConnectConfigCopy {
        // The !! throws when none is stored.
        return AppDatabase.instance.dao().currentConnectConfig()!!
    }
}
