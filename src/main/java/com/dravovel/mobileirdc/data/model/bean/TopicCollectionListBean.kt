/*
 * Carries one topic collection entry between Android components through a Parcel, writing and
 * reading its five fields in one fixed order, int, string, int, string, string.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TopicCollectionListBean(
    var topicId: Int,
    var topicName: String,
    var topicStatus: Int,
    var numberOfInteractions: String,
    var participationInformation: String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; the !! calls throw if a string was
     * written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(topicId)
        parcel.writeString(topicName)
        parcel.writeInt(topicStatus)
        parcel.writeString(numberOfInteractions)
        parcel.writeString(participationInformation)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is what Android looks up when unparceling; newArray returns slots filled
     * with null.
     */
    companion object CREATOR : Parcelable.Creator<TopicCollectionListBean> {
        override fun createFromParcel(parcel: Parcel): TopicCollectionListBean {
            return TopicCollectionListBean(parcel)
        }

        override fun newArray(size: Int): Array<TopicCollectionListBean?> {
            return arrayOfNulls(size)
        }
    }

}
