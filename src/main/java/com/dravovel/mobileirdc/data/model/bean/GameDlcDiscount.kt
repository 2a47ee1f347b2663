package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

/** Whether a game's discounted DLC is chosen by default (1) or not. */
class GameDlcDiscount {
    @SerializedName("is_select_discount_dlc")
    var isSelectDiscountDlc: Int = 0
}
