/*
 * Gson-mapped sign card payload: the user's integral count and a list of cards. Each card has an
 * id, a user id, a source, a status and three time values kept as raw strings rather than parsed
 * dates. Every field is nullable and stays null when its key is missing.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

class SignCardData {
    @SerializedName("my_integral")
    var myIntegral: Int? = null

    @SerializedName("sign_card_list")
    var signCardList: List<SignCard>? = null

    class SignCard {
        @SerializedName("id")
        var id: Int? = null

        @SerializedName("user_id")
        var userId: String? = null

        @SerializedName("source")
        var source: Int? = null

        @SerializedName("create_time")
        var createTime: String? = null

        @SerializedName("status")
        var status: Int? = null

        @SerializedName("use_time")
        var useTime: String? = null

        @SerializedName("sign_date")
        var signDate: String? = null
    }
}
