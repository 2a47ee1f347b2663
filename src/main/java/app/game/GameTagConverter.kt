/*
 * Lets Room store a list of GameTag as one JSON column and read it back, with either direction
 * falling back to an empty value instead of throwing.
 */
package app.game

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.data.model.bean.v2.GameTag

class GameTagConverter {
    @TypeConverter
    fun toJson(list: List<GameTag?>?): String {
        return runCatching {
            return@runCatching GsonUtils.toJson(list) ?: ""
        }.getOrDefault("")
    }

    @TypeConverter
    fun fromJson(json: String?): List<GameTag> {
        return runCatching {
            // A null result or any exception from parsing, such as on malformed JSON, yields an
            // empty list.
            GsonUtils.fromJson<List<GameTag>>(json, GsonUtils.getListType(GameTag::class.java)) ?: arrayListOf()
        }.getOrDefault(arrayListOf())
    }

}
