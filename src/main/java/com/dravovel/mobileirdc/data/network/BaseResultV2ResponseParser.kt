package com.dravovel.mobileirdc.data.network

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2

import java.lang.reflect.Type

import rxhttp.wrapper.annotation.Parser

import okhttp3.Response

import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

@Parser(name = "BaseResultV2Response")
open class BaseResultV2ResponseParser<T> :TypeParser<T> {

   protected constructor() : super()

   constructor(type: Type) : super(type)

   override fun onParse(response: Response): T {
        val result: BaseResultV2<T> = response.convertTo(BaseResultV2::class, *types)
        var data = result.data
        // When data is null and types[0] is String, the message text becomes the result, so
        // string calls succeed without a data field.
        if (data == null && types[0] == String::class.java) data = result.message as T
        if (result.code != 0 || data == null) {
            throw BelrevioParseException(result.code, result.message, response)
        }
        return data
    }

}
