/*
 * Private function object that returns AppDatabase.getInstance() each time it is invoked.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.app.base.AppDatabase

private object AppDatabaseProvider : () -> AppDatabase {
    override fun invoke(): AppDatabase = AppDatabase.getInstance()
}
