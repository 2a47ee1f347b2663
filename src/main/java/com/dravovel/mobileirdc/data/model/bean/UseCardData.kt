/*
 * Holds one card record that Gson fills from JSON, using snake_case keys either as the property
 * names themselves or through SerializedName. As a MultiItemEntity, its kind value picks the view
 * type in a multi-type list adapter.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

@Keep
class UseCardData(val id: Int, val cost_gold_count: Double, val image: String, val valid_start: Int,
                  val valid_end: Int, val create_time: String, val name: String, val detail: String,
                  @SerializedName("user_id") val userId: String, val kind: Int,
                  @SerializedName("release_time") val releaseTime: String,
                  @SerializedName("valid_time") val validTime: String,
                  @SerializedName("card_status") val cardStatus: Int,
                  var cardNumber: Int,
                  var cdkey: String,
                  @SerializedName("game_ids") var gameIds: String,
                  @SerializedName("second_in_num") var secondInNum: String) :
    MultiItemEntity {

    /**
     * Returns kind unchanged, so cards with equal kind share one layout.
     */
    override val itemType: Int
        get() = kind
}
