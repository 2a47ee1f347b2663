/*
 * Models a booking's user list together with total, actual and virtual counts, read from JSON by
 * Gson and passed between components through a Parcel. The user list may be null, so the parcel
 * carries a presence flag before it. The three counts always come after the list section, in
 * declaration order.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewBookingUserBean(
    val users: List<UserBean>?,
    val count: Int,
    @SerializedName("actual_num")
    val actualNum: Int,
    @SerializedName("virtual_num")
    val virtualNum: Int
) : Parcelable {
    @Keep
    data class UserBean(
        val id: Int,
        @SerializedName("user_id")
        val userId: String,
        @SerializedName("head_img")
        val headImg: String,
        val phone: String,
        @SerializedName("nick_name")
        val nickName: String,
    ) : Parcelable {
        /**
         * Mirrors writeToParcel's order: the int id first, then userId, headImg, phone and
         * nickName.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(userId)
            parcel.writeString(headImg)
            parcel.writeString(phone)
            parcel.writeString(nickName)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "UserBean(id=$id, userId='$userId', headImg='$headImg', phone='$phone', nickName='$nickName')"
        }

        companion object CREATOR : Parcelable.Creator<UserBean> {
            override fun createFromParcel(parcel: Parcel): UserBean {
                return UserBean(parcel)
            }

            override fun newArray(size: Int): Array<UserBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ArrayList<UserBean>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(UserBean.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the flag 0, so a null list with counts 5, 3 and 2 gives four
        // ints: 0, 5, 3, 2. A two-user list writes 1, then 2, then the two records, then the
        // counts.
        if (users == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(users.size)
            for (item in users) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(count)
        parcel.writeInt(actualNum)
        parcel.writeInt(virtualNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewBookingUserBean> {
        override fun createFromParcel(parcel: Parcel): NewBookingUserBean {
            return NewBookingUserBean(parcel)
        }

        override fun newArray(size: Int): Array<NewBookingUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
