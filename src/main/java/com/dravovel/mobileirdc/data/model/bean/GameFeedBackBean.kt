/*
 * Carries one feedback entry and moves it across Android Parcels. The Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them: id, name, feedBackHint, label,
 * status, sort, star_num. CREATOR passes createFromParcel to that constructor.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GameFeedBackBean(
    val id: Int,
    val name: String?,
    val feedBackHint: String?,
    val label: String?,
    val status: Int?,
    val sort: Int?,
    val star_num: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A 0 flag means status was null and no value follows; any other flag means the next
            // int is the status.
            when (it) {
                0 -> null
                else -> parcel.readInt()
            }
        },
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> parcel.readInt()
            }
        },
        parcel.readString()
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(feedBackHint)
        dest.writeString(label)
        // The inner block writes the 1 flag before the value is returned to the outer writeInt, so
        // status 3 produces 1 then 3, while null produces only 0.
        dest.writeInt(status.let {
            when (it) {
                null -> 0
                else -> {
                    dest.writeInt(1)
                    it
                }
            }
        })
        // Uses the same flag scheme as status.
        dest.writeInt(sort.let {
            when (it) {
                null -> 0
                else -> {
                    dest.writeInt(1)
                    it
                }
            }
        })
        dest.writeString(star_num)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameFeedBackBean> =
            FeedBackBeanCreator()
    }

    class FeedBackBeanCreator : Parcelable.Creator<GameFeedBackBean> {
        override fun createFromParcel(parcel: Parcel): GameFeedBackBean {
            return GameFeedBackBean(parcel)
        }

        override fun newArray(size: Int): Array<GameFeedBackBean?> {
            return arrayOfNulls(size)
        }
    }

}
