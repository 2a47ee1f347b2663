/*
 * Supplies the AppDatabase as a no-argument function, so callers expecting a Function0 can obtain
 * it lazily.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.app.base.AppDatabase

/**
 * @see com.dravovel.mobileirdc.app.base.AppDatabase.getInstance
 */
object GameDetailViewModelAppDatabase2 : Function0<AppDatabase> {
    override fun invoke(): AppDatabase {
        // Fetched anew on every invoke.
        return AppDatabase.getInstance()
    }
}
