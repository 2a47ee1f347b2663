/*
 * Title and text pair, made Parcelable by hand: writeToParcel writes both strings and CREATOR
 * rebuilds the object from them.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TitleContext(
        val title:String,val context:String
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(context)
    }

    companion object CREATOR:Parcelable.Creator<TitleContext>{
        /**
         * Reads title then context, matching the write order; !! throws if either string was
         * written as null.
         */
        override fun createFromParcel(parcel: Parcel): TitleContext {
            return TitleContext(parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TitleContext?> {
            return arrayOfNulls(size)
        }
    }
}
