/*
 * Gson-mapped pair of a count and a list of ShopItem entries; either stays null when its key is
 * absent.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

class CountedList {
    @SerializedName("count")
    var count: Int? = null

    @SerializedName("data")
    var data: List<ShopItem>? = null
}
