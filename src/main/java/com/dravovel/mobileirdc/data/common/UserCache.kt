package com.dravovel.mobileirdc.data.common

import android.os.Parcelable
import com.dravovel.mobileirdc.data.model.bean.UserInfoData

/** Creator for the user profile kept in the disk cache under "user_info_data". */
object UserCache {
    fun userInfoCreator(): Parcelable.Creator<UserInfoData> = ParcelableCreators.userInfoCreator
}
