/*
 * Red-dot check: true if shouProUpdate is true or noReadMsgCount is nonzero, with nulls treated as
 * off.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.UserInfoData

val userCenterRedPointStateLiveData =
    fun(shouProUpdate: Boolean?, userInfoData: UserInfoData?): Boolean {
        return shouProUpdate ?: false || (userInfoData?.noReadMsgCount ?: 0) != 0
    }
