package com.dravovel.mobileirdc.data.network

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2

import java.lang.reflect.Type

import o00o0o0o.o000000O_2

import okhttp3.Response

import rxhttp.wrapper.parse.OooOOO0_2
import rxhttp.wrapper.utils.OooO0OO

@o000000O_2(name = "BaseResultV2Response")
open class BaseResultV2ResponseParser<T> :OooOOO0_2<T> {

   protected constructor() : super()

   constructor(type: Type) : super(type)

   override fun OooO00o(response: Response): T {
        val result: BaseResultV2<T> = response.OooO0OO(BaseResultV2::class, *OooO00o)
        var data = result.data
        // When data is null and OooO00o[0] is String, the message text becomes the result, so
        // string calls succeed without a data field.
        if (data == null && OooO00o[0] == String::class.java) data = result.message as T
        if (result.code != 0 || data == null) {
            throw BelrevioParseException(result.code, result.message, response)
        }
        return data
    }

}
