/*
 * Returns the user-info DAO from the shared AppDatabase instance on each call.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.dao.UserInfoDao

/**
 * CloudPcViewModel 懒加载用户信息 DAO 的入口。
 */
fun cloudPcUserInfoDao(): UserInfoDao {
    return AppDatabase.getInstance().userInfoDao()
}
