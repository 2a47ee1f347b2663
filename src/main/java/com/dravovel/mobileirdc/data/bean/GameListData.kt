/*
 * Holds one game configuration that Gson reads from JSON: VIP and normal costs, a name and its
 * games. @Parcelize generates the Parcelable code, so the object and its nested games can be
 * written to a Parcel.
 */
package com.dravovel.mobileirdc.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class GameListData(
    @SerializedName("config_id")
    val configId: Int,
    @SerializedName("vip_cost")
    val vipCost: Int,
    @SerializedName("normal_cost")
    val normalCost: Int,
    @SerializedName("game_list")
    val gameList: List<Game>,
    val name: String
) : Parcelable {
    @Keep
    @Parcelize
    data class Game(
        val id: Int,
        val logo: String,
        val name: String,
        val logo_detail: String
    ) : Parcelable
}
