/*
 * Looks up the current game through the app database DAO on each call; the result may be null.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

internal class CurrentGameStatusProvider : () -> SpareadGame? {

    override fun invoke(): SpareadGame? {
        return AppDatabase.getInstance().dao().currentGame()
    }
}
