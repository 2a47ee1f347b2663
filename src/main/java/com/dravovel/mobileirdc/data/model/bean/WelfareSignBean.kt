/*
 * Models a JSON payload that Gson fills: two item lists under the keys first and second, each item
 * carrying a sort value, two image strings and its own list of rewards. Every field is nullable
 * with a null default, so a key missing from the JSON stays null and readers must check before
 * use.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class WelfareSignBean {
    @SerializedName("first")
    var first: List<WelfareItem>? = null

    @SerializedName("second")
    var second: List<WelfareItem>? = null

    class WelfareItem {
        @SerializedName("sort")
        var sort: Int? = null

        @SerializedName("welfare_img")
        var welfareImg: String? = null

        @SerializedName("ash_img")
        var ashImg: String? = null

        @SerializedName("welfare_list")
        var welfareList: List<WelfareReward>? = null

        /**
         * One reward entry; each numeric field maps to a snake_case JSON key through its
         * SerializedName, and a key absent from the payload leaves the field null rather than
         * zero.
         */
        class WelfareReward {
            @SerializedName("gold_no")
            var goldNo: Int? = null

            @SerializedName("type")
            var type: Int? = null

            @SerializedName("free_type")
            var freeType: Int? = null

            @SerializedName("free_no")
            var freeNo: Int? = null

            @SerializedName("vip_type")
            var vipType: Int? = null

            @SerializedName("card_id")
            var cardId: Int? = null

            @SerializedName("vip_time")
            var vipTime: Int? = null

            @SerializedName("card_no")
            var cardNo: Int? = null

            @SerializedName("gold_type")
            var goldType: Int? = null

            @SerializedName("integral_type")
            var integralType: Int? = null

            @SerializedName("integral_on")
            var integralOn: Int? = null

            @SerializedName("replenishment_type")
            var replenishmentType: Int? = null

            @SerializedName("card_name")
            var cardName: String? = null

            @SerializedName("replenishment_on")
            var replenishmentOn: Int? = null
        }
    }
}
