/*
 * Gson-mapped holder for one nullable isChecked flag that code outside this class can read but not
 * set.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

class CheckableItem {
    @SerializedName("isChecked")
    var isChecked: Boolean? = null
        private set
}
