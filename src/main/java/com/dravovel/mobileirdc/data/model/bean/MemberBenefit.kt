/*
 * Carries one membership benefit record decoded by Gson, mostly integer codes and counts keyed by
 * snake-case JSON names. Every property is mutable and nullable, so a missing key or JSON null
 * stays null and callers must check before use.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

class MemberBenefit {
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

    /**
     * The only text field; every other property here is an Int.
     */
    @SerializedName("card_name")
    var cardName: String? = null

    @SerializedName("replenishment_on")
    var replenishmentOn: Int? = null
}
