package com.dravovel.mobileirdc.data.request

import com.google.gson.JsonObject
import rxhttp.wrapper.parse.OooO_2

class JsonObjectParser : OooO_2<JsonObject>()
