/*
 * Supplies the Parcelable creators for the types the disk cache stores. The user-profile creator
 * is taken from kotlinx.parcelize once and returned by every user-info accessor. Products get a
 * new lookup on each call, queue events use their own CREATOR, and integerCreator reads one value.
 */
package com.dravovel.mobileirdc.data.common

import android.os.Parcel
import android.os.Parcelable
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import kotlinx.parcelize.parcelableCreator

/**
 * Creators for the values that the app keeps in its disk cache as Parcelables.
 */
object ParcelableCreators {

    @get:JvmName("userInfoCreatorValue")
    val userInfoCreator: Parcelable.Creator<UserInfoData> = parcelableCreator()

    val CREATOR: Parcelable.Creator<UserInfoData>
        get() = userInfoCreator

    val queueInfoEventCreator: Parcelable.Creator<QueueInfoEvent>
        get() = QueueInfoEvent.CREATOR

    fun userInfoCreator(): Parcelable.Creator<UserInfoData> = userInfoCreator

    fun getUserInfoCreator(): Parcelable.Creator<UserInfoData> = userInfoCreator

    fun productDataCreator(): Parcelable.Creator<ProductData> = parcelableCreator()

    fun integerCreator(): Parcelable.Creator<Int> = object : Parcelable.Creator<Int> {
        // Reads exactly one int, so it matches a value written with a single writeInt.
        override fun createFromParcel(source: Parcel): Int = source.readInt()

        override fun newArray(size: Int): Array<Int?> = arrayOfNulls(size)
    }
}
