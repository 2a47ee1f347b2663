/*
 * Gson fills exist from the key "exsit"; the private setter blocks other writes.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

class ExistBean {
    @SerializedName("exsit")
    var exist: Boolean? = null
        private set
}
