/*
 * Collects user info from a flow. Each value first goes to the fragment's updateUserInfo, and then
 * the fragment's ViewModel is asked to load daily sign-in data.
 */
package com.dravovel.mobileirdc.ui.fragment.main.usercenter

import com.dravovel.mobileirdc.data.model.bean.UserInfoData

import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(private val fragment: UserCenterFragment) : FlowCollector<UserInfoData> {

    override suspend fun emit(value: UserInfoData) {
        fragment.updateUserInfo(value)
        fragment.mViewModel.loadEveryDaySign()
    }
}
