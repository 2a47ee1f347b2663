/*
 * Lets Room store a list of TitleContext as one JSON column and read it back, with either
 * direction falling back to an empty value instead of throwing.
 */
package data.db

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.data.model.bean.TitleContext

class TitleContextConverter {
    @TypeConverter
    fun toJson(list: List<TitleContext?>?): String {
        return runCatching {
            return@runCatching GsonUtils.toJson(list) ?: ""
        }.getOrDefault("")
    }

    @TypeConverter
    fun fromJson(json: String?): List<TitleContext> {
        return runCatching {
            // A null result or any exception from parsing, such as on malformed JSON, yields an
            // empty list.
            GsonUtils.fromJson<List<TitleContext>>(json, GsonUtils.getListType(TitleContext::class.java)) ?: arrayListOf()
        }.getOrDefault(arrayListOf())
    }

}
