/*
 * Room type converter that stores a string list as one JSON text column and reads it back.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils

class StringListConverter{
    @TypeConverter
    fun listToJson(list: List<String>?):String{
        // Any exception or null result from serialization gives an empty string instead of
        // throwing.
        return runCatching { GsonUtils.toJson(list) }.getOrNull()?:""
    }
    @TypeConverter
    fun jsonToList(json:String?):List<String>{
        // Malformed JSON or a null result gives a new empty list, so readers never receive null.
        return runCatching { GsonUtils.fromJson<List<String>>(json,GsonUtils.getListType(String::class.java)) }.getOrNull()?:ArrayList()
    }
}
