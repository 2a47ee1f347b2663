/*
 * Stores a saved game account as a Room row in assistant_account and lets it pass between Android
 * components as a Parcelable. writeToParcel and createFromParcel must stay in step: both handle a
 * leading int first, then the id, the seven strings in the same order, then useTime.
 */
package com.dravovel.mobileirdc.data.model.bean.db

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "assistant_account")
class AssistantAccountData : Parcelable {
    /**
     * Left at 0 before insert so Room generates the key; an id that is already set is kept.
     */
    @NonNull
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L

    @ColumnInfo(name = "game_id")
    var gameId: String? = null

    @ColumnInfo(name = "game_icon")
    var gameIcon: String? = null

    @ColumnInfo(name = "game_logo")
    var gameLogo: String? = null

    @ColumnInfo(name = "game_name")
    var gameName: String? = null

    @ColumnInfo(name = "game_account")
    var gameAccount: String? = null

    @ColumnInfo(name = "game_password")
    var gamePassword: String? = null

    @ColumnInfo(name = "mode_path")
    var modePath: String? = null

    @ColumnInfo(name = "use_time")
    var useTime: Long = 0L

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Marker int that createFromParcel reads and discards; removing it here would shift every
        // later read by one field.
        out.writeInt(1)
        out.writeLong(id)
        // Written in this exact order; reordering without matching the reads below swaps fields,
        // for example gameIcon would receive gameId's value.
        listOf(gameId, gameIcon, gameLogo, gameName, gameAccount, gamePassword, modePath).forEach(out::writeString)
        out.writeLong(useTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssistantAccountData> = object : Parcelable.Creator<AssistantAccountData> {
            override fun newArray(size: Int): Array<AssistantAccountData?> {
                return arrayOfNulls<AssistantAccountData?>(size)
            }

            override fun createFromParcel(parcel: Parcel): AssistantAccountData {
                parcel.readInt()
                return AssistantAccountData().apply {
                    id = parcel.readLong()
                    gameId = parcel.readString()
                    gameIcon = parcel.readString()
                    gameLogo = parcel.readString()
                    gameName = parcel.readString()
                    gameAccount = parcel.readString()
                    gamePassword = parcel.readString()
                    modePath = parcel.readString()
                    useTime = parcel.readLong()
                }
            }
        }
    }
}
