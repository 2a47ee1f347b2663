/*
 * Gson-mapped game booking record that also implements Parcelable, so it can be passed between
 * Android components. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in that same order. The nested module info uses its own writer and
 * CREATOR, so both sides must stay aligned. @Keep stops code shrinking from removing or renaming
 * the class.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData

@Keep
data class NewGameBooking(
    @SerializedName("game_id")
    val gameId: Int,
    @SerializedName("game_tag")
    val gameTag: List<String>,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("on_line_time")
    val onLineTime: String,
    @SerializedName("order_status")
    var orderStatus: Int,
    @SerializedName("sparead_module_id")
    val spareadModuleId: Int,
    @SerializedName("sparead_module_info")
    val spareadModuleInfo: SpareadRecordListData.SpareadRecord.SpareadModule,
    @SerializedName("virtual_num")
    var virtualNum: Int,
    @SerializedName("game_preorder_id")
    var gamePreorderId: Int,
    @SerializedName("pic_path")
    var picPath: String,
    @SerializedName("video_path")
    var videoPath: String,
) : Parcelable {
    /**
     * Reads must follow exactly the order used in writeToParcel. If a field is reordered or added
     * on only one side, later values shift into the wrong fields. Each !! throws if a null string
     * or list is read back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        SpareadRecordListData.SpareadRecord.SpareadModule.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gameId)
        parcel.writeStringList(gameTag)
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeString(onLineTime)
        parcel.writeInt(orderStatus)
        parcel.writeInt(spareadModuleId)
        // The module is written inline rather than through writeParcelable, so the constructor
        // must read it with CREATOR.createFromParcel at this same position.
        spareadModuleInfo.writeToParcel(parcel, flags)
        parcel.writeInt(virtualNum)
        parcel.writeInt(gamePreorderId)
        parcel.writeString(picPath)
        parcel.writeString(videoPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewGameBooking> {
            override fun createFromParcel(parcel: Parcel): NewGameBooking {
                return NewGameBooking(parcel)
            }

            override fun newArray(size: Int): Array<NewGameBooking?> {
                return arrayOfNulls(size)
            }
        }
    }
}
