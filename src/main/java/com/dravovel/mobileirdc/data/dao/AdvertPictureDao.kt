/*
 * Stores the advert picture as one row keyed by idData 0: reads and deletes touch only that row,
 * and REPLACE inserts overwrite a row that shares its key.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravovel.mobileirdc.data.model.bean.AdvertPictureBean

@Dao
interface AdvertPictureDao {

    @Query("select * from advert_data where idData = 0")
    fun getAdvertPicture(): AdvertPictureBean?

    @Query("delete from advert_data where idData = 0")
    fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(advertPicture: AdvertPictureBean)
}
