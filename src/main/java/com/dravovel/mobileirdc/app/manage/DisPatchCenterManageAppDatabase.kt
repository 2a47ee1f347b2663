/*
 * A single function object whose invocation returns AppDatabase.getInstance(), so callers can pass
 * database access as a () -> AppDatabase.
 */
package com.dravovel.mobileirdc.app.manage

import com.dravovel.mobileirdc.app.base.AppDatabase

internal class DisPatchCenterManageAppDatabase private constructor() : () -> AppDatabase {

    override fun invoke(): AppDatabase = AppDatabase.getInstance()

    companion object {
        val INSTANCE = DisPatchCenterManageAppDatabase()
    }
}
