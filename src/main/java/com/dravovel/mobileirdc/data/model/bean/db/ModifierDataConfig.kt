/*
 * A Room table row that stores which modifiers are saved for one connection and game, with flags
 * for purchase and upload.
 */
package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dravovel.mobileirdc.ui.fragment.Modifier
import data.db.ModifierConverter

@Entity(
    tableName = "modifier_data_config"
)
/**
 * Room cannot store a list in one column by itself, so ModifierConverter is registered to turn the
 * modifier list into a column value and back.
 */
@TypeConverters(ModifierConverter::class)
@Keep
data class ModifierDataConfig(@ColumnInfo(name = "connect_id") val connectId: String,
                              @ColumnInfo(name = "game_id") val gameId: Int,
                              @ColumnInfo(name = "is_buy") var isBuy: Int,  // 是否购买
                              @ColumnInfo(name = "is_upload", defaultValue = "0") var isUpload: Int, //  是否上传到服务器
                              @ColumnInfo(name = "modifier") var modifier: MutableList<Modifier>
) {
    /**
     * While id is 0, Room assigns a new key on insert, so a fresh config can be inserted without
     * choosing an id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
