package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import kotlinx.coroutines.flow.Flow

@Dao
interface UserInfoDao {
    @Query("select * from user_info where userInfoDataId = 0")
    fun getUserInfo(): UserInfoData

    /**
     * The Flow re-emits whenever user_info changes, so collectors see later inserts and deletes.
     */
    @Query("select * from user_info where userInfoDataId = 0")
    fun getUserInfoFlow(): Flow<UserInfoData>

    /**
     * Nullable variant for callers that must handle a missing user row.
     */
    @Query("select * from user_info where userInfoDataId = 0")
    fun getUserInfoOnce(): UserInfoData?

    @Query("delete from user_info where userInfoDataId = 0")
    fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userInfo: UserInfoData)
}
