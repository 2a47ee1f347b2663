/*
 * Holds one machine configuration, with its list of rooms nested inside. Gson builds it from JSON,
 * and as a Parcelable it can be passed between Android components.
 */
package com.dravovel.mobileirdc.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class MachineDataBean(
    @SerializedName("config_id") val configId: Int,
    val name: String,
    @SerializedName("room_list") val roomList: MutableList<Room>
) : Parcelable {
    /**
     * Room's var fields, such as timeout, pingValue, busy and isReConnect, can change after
     * parsing. When a Room is built in Kotlin, timeout defaults to -1 and pingValue to 0.
     */
    @Parcelize
    @Keep
    data class Room(
        val id: Int,
        val name: String,
        @SerializedName("room_ip") val roomIp: MutableList<String>,
        val status: Int,
        var timeout: Long = -1,
        var pingValue: Float = 0F, //ping值
        var app_link_ip: String,
        var hostName: String,
        @SerializedName("Busy") var busy: Int,//是否忙碌
        var isReConnect: Boolean
    ) : Parcelable
}
