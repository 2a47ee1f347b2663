/*
 * Holds one server room's configuration and serves as a Gson JSON model, a Room row in table
 * server_room_config, and a Parcelable, all at once. JSON keys come from the SerializedName
 * annotations, or else from the property name. Room stores the nullable roomIp list through
 * StringListConverter. Parceling writes and reads the 22 constructor values in one fixed sequence.
 * Equality and hashing use those same 22 values, so the four properties declared in the class body
 * never affect either.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName

/**
 * @brief: 区服配置类
 **/
@Keep
@Entity(tableName = "server_room_config")
@TypeConverters(StringListConverter::class)
data class ServerListBean(
    @PrimaryKey
    @ColumnInfo(name = "room_id")
    val id: Int,
    @ColumnInfo(name = "room_name")
    val name: String,
    @ColumnInfo(name = "room_ip")
    @SerializedName("room_ip")
    val roomIp: List<String>?,
    val status: Int,//是否可以连接 0;1
    @ColumnInfo(name = "app_link_ip")
    var app_link_ip: String,
    @SerializedName("Busy")
    var busy: Int, // 是否有排队
    @ColumnInfo(name = "webrtc_address")
    @SerializedName("webrtc_addr")
    var webrtcAddress: String,
    @ColumnInfo(name = "ws_address")
    @SerializedName("ws_addr")
    var wsAddress: String,
    @ColumnInfo(name = "wss_address")
    @SerializedName("wss_addr")
    var wssAddress: String,
    @ColumnInfo(name = "webrtc_bak_address")
    @SerializedName("webrtc_bak_addr")
    var webrtcBakAddress: String,
    @ColumnInfo(name = "ws_bak_address")
    @SerializedName("ws_bak_addr")
    var wsBakAddress: String,
    @ColumnInfo(name = "wss_bak_address")
    @SerializedName("wss_bak_addr")
    var wssBakAddress: String,
    @ColumnInfo(name = "tecent_switch")
    @SerializedName("tecent_switch")
    var tecentSwitch: Int,
    @ColumnInfo(name = "mobile_game_switch")
    @SerializedName("mobile_game_switch")
    var mobileGameSwitch: Int,
    @ColumnInfo(name = "app_speed_address")
    @SerializedName("app_speed_addr")
    var appSpeedAddress: String,
    @ColumnInfo(name = "app_speed_bak_address")
    @SerializedName("app_speed_bak_addr")
    var appSpeedBackAddress: String,
    @ColumnInfo(name = "tencent_cloud_key")
    @SerializedName("tencent_cloud_key")
    val tencentCloudKey: String = "",
    @ColumnInfo(name = "tencent_cloud_group")
    @SerializedName("tencent_cloud_group")
    val tencentCloudGroup: String = "",
    val coturn: String = "",
    @ColumnInfo(name = "custom_field")
    @SerializedName("custom_field")
    val customField: String = "",
    @ColumnInfo(name = "easy_player_game_switch")
    @SerializedName("easyplayer_game_switch")
    val easyPlayerGameSwitch: Int,//easyPlayer云手机开关 0:关闭 1：开启
    @ColumnInfo(name = "kao_pu_yun_switch")
    @SerializedName("kaopuyun_switch")
    val kaoPuYunSwitch: Int,//靠谱云手机开关 0:关闭 1：开启
) :
    Parcelable {
    // Marked Ignore, so Room neither stores nor restores it. It is also left out of the parcel,
    // equals and hashCode, so a copy rebuilt by CREATOR starts again at false.
    @Ignore
    var isReconnect: Boolean = false

    // Like isReconnect, this is a runtime-only flag that Room skips and parceling does not carry.
    @Ignore
    var isCloudGame: Boolean = false


    // Room does not store this value and the parcel does not carry it, so a rebuilt object reads
    // 0F until it is set again.
    @Ignore
    var pingValue: Float = 0F

    // Unlike the three fields above, this one is a real Room column, config_id. It is still absent
    // from the parcel, equals and hashCode, so two beans that differ only here compare equal.
    @ColumnInfo(name = "config_id")
    var configId: Int = 0

    // Returning 0 declares that the parcel contains no file descriptors.
    override fun describeContents(): Int {
        return 0;
    }


    // Compares the same 22 constructor values that hashCode mixes, in declaration order, and stops
    // at the first mismatch. This keeps objects that are equal also equal in hash.
    override fun equals(other: Any?): Boolean {
        // 检查是否与自身相等
        if (this === other) return true

        // 检查类型并进行强制类型转换
        if (other !is ServerListBean) return false

        // 逐字段进行比较
        if (this.id != other.id) return false
        if (this.name != other.name) return false
        // List equality is element-wise and in order, and two null lists count as equal.
        if (this.roomIp != other.roomIp) return false
        if (this.status != other.status) return false
        if (this.app_link_ip != other.app_link_ip) return false
        if (this.busy != other.busy) return false
        if (this.webrtcAddress != other.webrtcAddress) return false
        if (this.wsAddress != other.wsAddress) return false
        if (this.wssAddress != other.wssAddress) return false
        if (this.webrtcBakAddress != other.webrtcBakAddress) return false
        if (this.wsBakAddress != other.wsBakAddress) return false
        if (this.wssBakAddress != other.wssBakAddress) return false
        if (this.tecentSwitch != other.tecentSwitch) return false
        if (this.mobileGameSwitch != other.mobileGameSwitch) return false
        if (this.appSpeedAddress != other.appSpeedAddress) return false
        if (this.appSpeedBackAddress != other.appSpeedBackAddress) return false
        if (this.tencentCloudKey != other.tencentCloudKey) return false
        if (this.tencentCloudGroup != other.tencentCloudGroup) return false
        if (this.coturn != other.coturn) return false
        if (this.customField != other.customField) return false
        if (this.easyPlayerGameSwitch != other.easyPlayerGameSwitch) return false
        if (this.kaoPuYunSwitch != other.kaoPuYunSwitch) return false

        // 所有字段都相等
        return true
    }

    // Rebuilds an instance from a Parcel that writeToParcel filled.
    companion object CREATOR : Parcelable.Creator<ServerListBean> {
        override fun createFromParcel(parcel: Parcel): ServerListBean {
            // Arguments are read in exactly the sequence writeToParcel wrote them. Inserting,
            // removing or reordering a field on one side only shifts every later read. Each
            // readString()!! throws if the parcel holds null at that spot. createStringArrayList
            // can return null, which fits the nullable roomIp.
            return ServerListBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Gives the Parcelable machinery a typed array of empty slots of the requested size.
         */
        override fun newArray(size: Int): Array<ServerListBean?> {
            return arrayOfNulls(size)
        }
    }

    // Uses the usual multiply-by-31 fold over the same 22 values that equals compares. Integer
    // overflow wraps around silently. For example, with id 1 and a name hash of h, the second step
    // yields 31 + h. A null roomIp adds 0.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + (roomIp?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + app_link_ip.hashCode()
        result = 31 * result + busy
        result = 31 * result + webrtcAddress.hashCode()
        result = 31 * result + wsAddress.hashCode()
        result = 31 * result + wssAddress.hashCode()
        result = 31 * result + webrtcBakAddress.hashCode()
        result = 31 * result + wsBakAddress.hashCode()
        result = 31 * result + wssBakAddress.hashCode()
        result = 31 * result + tecentSwitch
        result = 31 * result + mobileGameSwitch
        result = 31 * result + appSpeedAddress.hashCode()
        result = 31 * result + appSpeedBackAddress.hashCode()
        result = 31 * result + tencentCloudKey.hashCode()
        result = 31 * result + tencentCloudGroup.hashCode()
        result = 31 * result + coturn.hashCode()
        result = 31 * result + customField.hashCode()
        result = 31 * result + easyPlayerGameSwitch
        result = 31 * result + kaoPuYunSwitch
        return result
    }

    // Serializes the object with Gson, so the output uses the SerializedName keys and also
    // includes the body fields that equals ignores.
    override fun toString(): String {
        return GsonUtils.toJson(this)
    }

    // Writes the 22 constructor values in declaration order, and createFromParcel must mirror that
    // order exactly. writeStringList accepts the nullable roomIp. The body fields isReconnect,
    // isCloudGame, pingValue and configId are not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeStringList(roomIp)
        parcel.writeInt(status)
        parcel.writeString(app_link_ip)
        parcel.writeInt(busy)
        parcel.writeString(webrtcAddress)
        parcel.writeString(wsAddress)
        parcel.writeString(wssAddress)
        parcel.writeString(webrtcBakAddress)
        parcel.writeString(wsBakAddress)
        parcel.writeString(wssBakAddress)
        parcel.writeInt(tecentSwitch)
        parcel.writeInt(mobileGameSwitch)
        parcel.writeString(appSpeedAddress)
        parcel.writeString(appSpeedBackAddress)
        parcel.writeString(tencentCloudKey)
        parcel.writeString(tencentCloudGroup)
        parcel.writeString(coturn)
        parcel.writeString(customField)
        parcel.writeInt(easyPlayerGameSwitch)
        parcel.writeInt(kaoPuYunSwitch)
    }
}
