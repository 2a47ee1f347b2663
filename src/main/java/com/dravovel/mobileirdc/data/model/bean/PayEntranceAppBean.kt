/*
 * Describes one payment entry read from JSON, with some keys renamed through Gson, and lets it
 * move between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order and ParcelCreator reads them back in that same order, so the two lists must change
 * together. Android finds the CREATOR field to rebuild instances.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PayEntranceAppBean(
    val id: Int,
    val position: Int,
    @SerializedName("pay_kind")
    val payKind: Int,
    @SerializedName("pay_url")
    var payUrl: String,
    val pay_picture_id: Int,
    val platform: String,
    val status: Int,
    @SerializedName("active_id")
    val activeId: Int,
    @SerializedName("pay_name")
    val payName: String,
    val channel_ids: String,
    val user_type: String,
    val primary_status: Int,
    val channel: String,
    val create_time: String,
    val update_time: String,
    val url: String,
    val name: String? = "",
    val sort: Int = 0
) : Parcelable {
    companion object {


        @JvmField
        val CREATOR: Parcelable.Creator<PayEntranceAppBean> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<PayEntranceAppBean> {
        override fun createFromParcel(parcel: Parcel): PayEntranceAppBean {
            // Each !! throws a NullPointerException if that string was written as null, and only
            // name may be null.
            return PayEntranceAppBean(
                id = parcel.readInt(),
                position = parcel.readInt(),
                payKind = parcel.readInt(),
                payUrl = parcel.readString()!!,
                pay_picture_id = parcel.readInt(),
                platform = parcel.readString()!!,
                status = parcel.readInt(),
                activeId = parcel.readInt(),
                payName = parcel.readString()!!,
                channel_ids = parcel.readString()!!,
                user_type = parcel.readString()!!,
                primary_status = parcel.readInt(),
                channel = parcel.readString()!!,
                create_time = parcel.readString()!!,
                update_time = parcel.readString()!!,
                url = parcel.readString()!!,
                name = parcel.readString(),
                sort = parcel.readInt()
            )
        }

        /**
         * Array slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<PayEntranceAppBean?> = arrayOfNulls(size)
    }

    /**
     * Zero means no file descriptors are among the written values.
     */
    override fun describeContents(): Int = 0

    /**
     * The flags argument i is not used, and writes run in the same order as the constructor reads,
     * ending with name and then sort.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(id)
        out.writeInt(position)
        out.writeInt(payKind)
        out.writeString(payUrl)
        out.writeInt(pay_picture_id)
        out.writeString(platform)
        out.writeInt(status)
        out.writeInt(activeId)
        out.writeString(payName)
        out.writeString(channel_ids)
        out.writeString(user_type)
        out.writeInt(primary_status)
        out.writeString(channel)
        out.writeString(create_time)
        out.writeString(update_time)
        out.writeString(url)
        out.writeString(name)
        out.writeInt(sort)
    }
}
