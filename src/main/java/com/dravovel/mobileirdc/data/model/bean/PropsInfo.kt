/*
 * Gson-mapped pair of a content string and a numeric status, both null until parsed.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

class PropsInfo {

    @SerializedName("props_content")
    var propsContent: String? = null
    @SerializedName("status")
    var status: Int? = null

}
