/*
 * Reads the current game from the database on each call.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.tencent

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

class CurrentGameProvider : () -> SpareadGame {

    override fun invoke(): SpareadGame {
        // The !! throws when no game is stored.
        return AppDatabase.instance.dao().currentGame()!!
    }
}
