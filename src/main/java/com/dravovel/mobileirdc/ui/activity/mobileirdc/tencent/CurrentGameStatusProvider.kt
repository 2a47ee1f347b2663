/*
 * Reads the current game from the database, passing null through when none is stored.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.tencent

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

class CurrentGameStatusProvider : () -> SpareadGame? {
    override fun invoke(): SpareadGame? {
        return AppDatabase.instance.dao().currentGame()
    }
}
