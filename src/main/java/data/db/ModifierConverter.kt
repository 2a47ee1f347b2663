/*
 * Lets Room store a list of Modifier as one JSON column and read it back, with either direction
 * falling back to an empty value instead of throwing.
 */
package data.db

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.ui.fragment.Modifier

class ModifierConverter {
    @TypeConverter
    fun toJson(list: List<Modifier>?): String {
        return runCatching {
            return@runCatching GsonUtils.toJson(list) ?: ""
        }.getOrDefault("")
    }

    @TypeConverter
    fun fromJson(json: String?): List<Modifier> {
        return runCatching {
            // A null result or any exception from parsing, such as on malformed JSON, yields an
            // empty list.
            GsonUtils.fromJson<List<Modifier>>(json, GsonUtils.getListType(Modifier::class.java)) ?: arrayListOf()
        }.getOrDefault(arrayListOf())
    }

}
