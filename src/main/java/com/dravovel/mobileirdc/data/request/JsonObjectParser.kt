/*
 * Converts a reply body into a Gson JsonObject, leaving its fields unmapped.
 */
package com.dravovel.mobileirdc.data.request

import com.google.gson.JsonObject
import rxhttp.wrapper.parse.SimpleParser

class JsonObjectParser : SimpleParser<JsonObject>()
