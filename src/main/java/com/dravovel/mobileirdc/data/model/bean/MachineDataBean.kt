/*
 * Carries one machine configuration that Gson reads from JSON and that Android passes between
 * components as a Parcelable. writeToParcel and the Parcel constructor must use the same field
 * order: configId, name, status, a room count with each room, then the config.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dravovel.mobileirdc.data.model.bean.db.MachineListConfig

@Keep
data class MachineDataBean(
    @SerializedName("config_id")
    val configId: Int,
    val name: String,
    val status: Int,
    @SerializedName("room_list")
    val roomList: MutableList<ServerListBean>,
    @SerializedName("config")
    val configInfo: MachineListConfig,
) : Parcelable {
    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A null name throws
     * because of the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<ServerListBean>().apply {
            // The room count written first says how many ServerListBean records follow; a count of
            // zero gives an empty list.
            repeat(parcel.readInt()) {
                add(ServerListBean.CREATOR.createFromParcel(parcel))
            }
        },
        MachineListConfig.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(configId)
        parcel.writeString(name)
        parcel.writeInt(status)
        parcel.writeInt(roomList.size)
        for (bean in roomList) {
            bean.writeToParcel(parcel, flags)
        }
        configInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MachineDataBean> {
        override fun createFromParcel(parcel: Parcel): MachineDataBean {
            return MachineDataBean(parcel)
        }

        override fun newArray(size: Int): Array<MachineDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
