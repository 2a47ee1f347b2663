/*
 * Holds one recommended play-content entry decoded from JSON: Gson fills camelCase properties from
 * the snake_case keys given in @SerializedName, and the rest take their JSON key as their name.
 * Extending BaseObservable lets data binding use it.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

@Keep
data class PlayContentRecommendData(
    val id: Int,
    val img_url: String,
    val desc: String,
    val content: String,
    @SerializedName("content_id") val contentId: Int,
    @SerializedName("content_type") val contentType: Int,
    val sell_num: Int,
    val create_time :String,
    val game_id: Int,
    @SerializedName("head_img_url")  val headImgUrl: String,
    @SerializedName("nickname")  val nickname: String,
    @SerializedName("want_to_play_num") val wantToPlayNum: Int

) : BaseObservable() {

    /**
     * Keeps the text before the first space of create_time, so "A B" gives "A"; with no space, the
     * whole string comes back.
     */
    fun formatCreateTime(): String {
        return create_time.split(" ")[0]
    }
}
