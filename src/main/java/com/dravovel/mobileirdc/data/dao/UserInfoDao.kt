/*
 * Holds user info as the single row of user_info with userInfoDataId 0, which all three queries
 * and the delete target. The row is offered as a non-null read, a nullable read and a Flow. The
 * aliases below forward to getUserInfo or getUserInfoOnce, and deleteAll forwards to delete.
 */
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
     * Room emits the current row, or null when it is absent, and re-runs the query to emit again
     * after writes to user_info.
     */
    @Query("select * from user_info where userInfoDataId = 0")
    fun getUserInfoFlow(): Flow<UserInfoData?>

    @Query("select * from user_info where userInfoDataId = 0")
    fun getUserInfoOnce(): UserInfoData?

    @Query("delete from user_info where userInfoDataId = 0")
    fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userInfo: UserInfoData)

    // Other names under which callers use the methods above.
    fun getUser() = getUserInfo()
    fun userInfo() = getUserInfo()
    fun queryUser() = getUserInfo()
    fun user() = getUserInfo()
    fun currentUser() = getUserInfo()
    fun getCurrentUser() = getUserInfoOnce()
    fun getUserDao() = getUserInfo()
    fun findUserInfo() = getUserInfoOnce()
    fun queryUserInfo() = getUserInfo()
    fun getUserInfoOrNull() = getUserInfoOnce()
    fun get() = getUserInfoOnce()
    fun getUserInfoNotNull() = getUserInfo()
    fun loadUser() = getUserInfo()
    fun deleteAll() = delete()
    fun getAccount() = getUserInfo()
}
